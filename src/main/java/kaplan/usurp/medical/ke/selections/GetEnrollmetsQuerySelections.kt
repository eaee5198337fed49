/*
 * Describes, as Apollo compiled selections, the tree of fields an enrollments query reads. The
 * root asks for a list of Enrollment objects under the alias enrollment and passes the studentId
 * variable as the studentId argument. Each enrollment nests KapClass, which nests Product, which
 * nests Program. Each enrollment also nests a CourseAccess holding only its id. Every nested list
 * is declared above the list that embeds it, because object properties initialize in declaration
 * order.
 */
package kaplan.usurp.medical.ke.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import kaplan.usurp.medical.ke.type.CourseAccess
import kaplan.usurp.medical.ke.type.Date
import kaplan.usurp.medical.ke.type.Enrollment
import kaplan.usurp.medical.ke.type.GraphQLInt
import kaplan.usurp.medical.ke.type.GraphQLString
import kaplan.usurp.medical.ke.type.KapClass
import kaplan.usurp.medical.ke.type.Product
import kaplan.usurp.medical.ke.type.Program

public object GetEnrollmetsQuerySelections {
  /**
   * This is the innermost level: only the shortName string is read from a Program.
   */
  private val __Program: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shortName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Product fields. The capitalized Program field is exposed under the lowercase alias program and
   * narrowed to __Program.
   */
  private val __Product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Program",
      type = Program.type
    ).alias("program")
    .selections(__Program)
    .build()
  )

  /**
   * Class fields. startDate and endDate use the Date custom scalar, unlike the plain string dates
   * on Enrollment.
   */
  private val __KapClass: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "Product",
      type = Product.type
    ).alias("product")
    .selections(__Product)
    .build()
  )

  /**
   * Here CourseAccess is read for its string id, not the integer enrollmentId that
   * GetCourseAccessQuerySelections reads.
   */
  private val __CourseAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per-enrollment fields. expirationDate and startDate are plain strings, and the two nested
   * objects get lowercase or snake_case aliases.
   */
  private val __Enrollment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studentId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "KapClass",
      type = KapClass.type
    ).alias("kapClass")
    .selections(__KapClass)
    .build(),
    CompiledField.Builder(
      name = "CourseAccess",
      type = CourseAccess.type
    ).alias("course_access")
    .selections(__CourseAccess)
    .build()
  )

  /**
   * Enrollment.type.list() makes the result a list of enrollments rather than a single object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Enrollment",
      type = Enrollment.type.list(),
    ).alias("enrollment")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "studentId",
        value = CompiledVariable("studentId")
      ).build()
    ))
    .selections(__Enrollment)
    .build()
  )
}
