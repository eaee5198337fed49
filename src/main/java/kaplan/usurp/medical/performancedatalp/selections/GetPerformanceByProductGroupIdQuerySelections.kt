/*
 * Maps the performanceV2 query filtered by product group to Apollo compiled selections. It has the
 * same nesting as the enrollment-id query: performanceV2 selects performanceBreakdown, which
 * spreads the shared breakdown fragment. Each private list feeds the list declared after it, so
 * this order must be kept.
 */
package kaplan.usurp.medical.performancedatalp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import kaplan.usurp.medical.performancedatalp.fragment.selections.PerformanceBreakdownFragmentSelections
import kaplan.usurp.medical.performancedatalp.type.GraphQLString
import kaplan.usurp.medical.performancedatalp.type.PerformanceBreakdown
import kaplan.usurp.medical.performancedatalp.type.PerformanceV2

public object GetPerformanceByProductGroupIdQuerySelections {
  /**
   * __typename sits beside a fragment whose only possible type is PerformanceBreakdown, so the
   * fragment's fields apply only when the returned type name matches.
   */
  private val __performanceBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PerformanceBreakdown",
      possibleTypes = listOf("PerformanceBreakdown")
    ).selections(PerformanceBreakdownFragmentSelections.__root).build()
  )

  /**
   * Neither performanceBreakdown nor performanceV2 is notNull, so either level may come back null.
   */
  private val __performanceV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performanceBreakdown",
      type = PerformanceBreakdown.type
    ).selections(__performanceBreakdown).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the first argument differs from the enrollment-id query: productGroupId replaces
   * enrollmentIds. Each argument reads the operation variable of the same name at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performanceV2",
      type = PerformanceV2.type
    ).arguments(listOf(
      CompiledArgument.Builder("productGroupId", CompiledVariable("productGroupId")).build(),
      CompiledArgument.Builder("recipeNames", CompiledVariable("recipeNames")).build(),
      CompiledArgument.Builder("recipeTypes", CompiledVariable("recipeTypes")).build(),
      CompiledArgument.Builder("tags", CompiledVariable("tags")).build(),
      CompiledArgument.Builder("topLevelTopics", CompiledVariable("topLevelTopics")).build()
    )).selections(__performanceV2).build()
  )
}
