/*
 * Describes the root selection of the MCAT performance query as an Apollo selection tree. It holds
 * one field, learn, whose enrollmentId argument is bound to an operation variable of the same
 * name. Beneath learn it reads the type name and then, when the object's type is Learn, all fields
 * from learnMcatSelections.
 */
package kaplan.usurp.medical.newperformancelp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import kaplan.usurp.medical.apollo.GeneratedGraphQL as CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import kaplan.usurp.medical.newperformancelp.fragment.selections.learnMcatSelections
import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.Learn

public object GetPerformanceMCATQuerySelections {
  /**
   * This must precede __root, because __root reads it during object initialization.
   */
  private val __learn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Learn",
      possibleTypes = listOf("Learn")
    )
      .selections(learnMcatSelections.__root)
      .build()
  )

  /**
   * CompiledVariable names the variable rather than holding a value, so the enrollmentId given
   * when the query runs fills in this argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learn",
      type = Learn.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "enrollmentId",
          value = CompiledVariable("enrollmentId")
        ).build()))
      .selections(__learn)
      .build()
  )
}
