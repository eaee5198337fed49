/*
 * Describes, as Apollo compiled selections, the fields a course access query reads: one
 * CourseAccess object under the alias course_access, and only its integer enrollmentId from it.
 */
package kaplan.usurp.medical.ke.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import kaplan.usurp.medical.ke.type.CourseAccess
import kaplan.usurp.medical.ke.type.GraphQLInt

public object GetCourseAccessQuerySelections {
  private val __CourseAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * This is the root selection. Object properties initialize top to bottom, so __CourseAccess must
   * stay declared above this one.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "CourseAccess",
      type = CourseAccess.type
    ).alias("course_access")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "courseAccessId",
        value = CompiledVariable("studentId")
      ).build()
    ))
    .selections(__CourseAccess)
    .build()
  )
}
