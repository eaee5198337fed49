/*
 * Describes, as an Apollo selection tree, a tag-breakdown fragment: a nullable list of display
 * depths plus a tagBreakdown value of the JSON scalar type. The depth fields are taken from
 * displayDepthMcatSelections, and that is the only difference from
 * performanceTagBreakdownSelections.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import kaplan.usurp.medical.apollo.GeneratedGraphQL as CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.JSON
import kaplan.usurp.medical.newperformancelp.type.PerformanceDisplayDepth

public object performanceTagBreakdownMcatSelections {
  /**
   * This is declared before __root because object initializers run top to bottom; the nested depth
   * fields apply only when an item's type name is PerformanceDisplayDepth.
   */
  private val __displayDepth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PerformanceDisplayDepth",
      possibleTypes = listOf("PerformanceDisplayDepth")
    )
      .selections(displayDepthMcatSelections.__root)
      .build()
  )

  /**
   * tagBreakdown has no sub-selections, so its whole JSON value is kept as a single scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayDepth",
      type = CompiledGraphQL._list(PerformanceDisplayDepth.type)
    )
      .selections(__displayDepth)
      .build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
