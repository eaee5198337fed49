/*
 * Builds the compiled selection tree for a course configuration: scalar and JSON fields requested
 * directly, plus nested selections for the tag breakdown and the filters, each guarded by a
 * type-condition fragment that reuses another object's root selections. Fields without notNull,
 * and the items of the list fields, may come back null; only each __typename is required.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.JSON
import kaplan.usurp.medical.newperformancelp.type.PerformanceFilter
import kaplan.usurp.medical.newperformancelp.type.PerformanceTagBreakdown

object configSelections {
  private val __performanceTagBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PerformanceTagBreakdown",
      possibleTypes = listOf("PerformanceTagBreakdown")
    )
    .selections(
    performanceTagBreakdownSelections.__root
    )
    .build()
  )

  /**
   * Filters is a list, so this nested selection applies to each element; an element whose type is
   * not PerformanceFilter gets only __typename.
   */
  private val __performanceFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PerformanceFilter",
      possibleTypes = listOf("PerformanceFilter")
    )
    .selections(
    performanceFiltersSelections.__root
    )
    .build()
  )

  /**
   * Must stay below the two private lists, since an object's properties initialise top to bottom
   * and these entries read them while being built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performanceTagBreakdown",
      type = PerformanceTagBreakdown.type
    )
    .selections(__performanceTagBreakdown)
    .build(),
    CompiledField.Builder(
      name = "performanceFilters",
      type = PerformanceFilter.type.list()
    )
    .selections(__performanceFilters)
    .build(),
    CompiledField.Builder(
      name = "performanceAssessmentNames",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = JSON.type
    )
    .build(),
    CompiledField.Builder(
      name = "uiConfigName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
