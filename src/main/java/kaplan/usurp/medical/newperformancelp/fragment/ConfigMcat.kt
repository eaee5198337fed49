/*
 * Holds the result of a fragment that carries performance settings: an optional tag breakdown,
 * filter entries, assessment names, an untyped tagBreakdown value, a UI config name, recipe types
 * and the GraphQL type name.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Performance related configurations.
 */
public data class ConfigMcat(
  public val performanceTagBreakdown: PerformanceTagBreakdown?,
  public val performanceFilters: List<PerformanceFilter?>?,
  public val performanceAssessmentNames: List<String?>?,
  public val tagBreakdown: Any?,
  public val uiConfigName: String?,
  public val recipeTypes: List<String?>?,
  public val __typename: String,
) : Fragment.Data {
  /**
   * Pairs the type name with a PerformanceTagBreakdownMcat fragment built from the same JSON
   * object.
   */
  public data class PerformanceTagBreakdown(
    public val __typename: String,
    public val performanceTagBreakdownMcat: PerformanceTagBreakdownMcat,
  )

  /**
   * Pairs the type name with a PerformanceFiltersMcat fragment for one filter entry.
   */
  public data class PerformanceFilter(
    public val __typename: String,
    public val performanceFiltersMcat: PerformanceFiltersMcat,
  )
}
