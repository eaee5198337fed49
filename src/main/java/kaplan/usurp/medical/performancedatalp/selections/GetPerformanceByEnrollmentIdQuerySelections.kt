/*
 * Maps the performanceV2 query filtered by enrollment ids to Apollo compiled selections, three
 * levels deep. __root holds performanceV2 with its arguments, that field selects
 * performanceBreakdown, and performanceBreakdown spreads the shared breakdown fragment. Each
 * private list is consumed by the one declared after it, so this order must be kept.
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

public object GetPerformanceByEnrollmentIdQuerySelections {
  /**
   * __typename is selected beside the fragment so the reader can tell whether the object is a
   * PerformanceBreakdown. That is the only entry in possibleTypes, so the fragment's fields apply
   * only then.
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
   * performanceBreakdown has no notNull, so it may be null even when performanceV2 itself is
   * present.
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
   * Each argument is bound to a CompiledVariable of the same name, which is taken from the
   * operation's variables when the query runs. Renaming a variable in the operation must be
   * mirrored here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performanceV2",
      type = PerformanceV2.type
    ).arguments(listOf(
      CompiledArgument.Builder("enrollmentIds", CompiledVariable("enrollmentIds")).build(),
      CompiledArgument.Builder("recipeNames", CompiledVariable("recipeNames")).build(),
      CompiledArgument.Builder("recipeTypes", CompiledVariable("recipeTypes")).build(),
      CompiledArgument.Builder("tags", CompiledVariable("tags")).build(),
      CompiledArgument.Builder("topLevelTopics", CompiledVariable("topLevelTopics")).build()
    )).selections(__performanceV2).build()
  )
}
