/*
 * Describes, as a compiled selection tree, which fields are requested for a course configuration:
 * scalar and JSON fields read directly, and two object fields whose nested lists each select
 * __typename and then splice in another object's root selections under a type condition. Only
 * values marked notNull are required; the rest, including list items, may be null. The private
 * nested lists are declared before __root because object properties initialise in textual order,
 * and __root reads them while it is being built.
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

object configMcatSelections {
  /**
   * Nested selection for performanceTagBreakdown; the fragment's fields apply only when the
   * returned object's type is PerformanceTagBreakdown.
   */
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
    performanceTagBreakdownMcatSelections.__root
    )
    .build()
  )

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
    performanceFiltersMcatSelections.__root
    )
    .build()
  )

  /**
   * Differs from configSelections only by also requesting recipeTypes, a nullable list of nullable
   * strings.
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
      name = "recipeTypes",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
