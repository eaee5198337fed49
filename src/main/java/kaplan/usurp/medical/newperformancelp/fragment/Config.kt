/*
 * Holds the fields of a Config fragment result. Every field is nullable apart from __typename, and
 * tagBreakdown is typed Any? so it can hold any decoded value.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class Config(
  val performanceTagBreakdown: PerformanceTagBreakdown?,
  val performanceFilters: List<PerformanceFilter?>?,
  val performanceAssessmentNames: List<String>?,
  val tagBreakdown: Any?,
  val uiConfigName: String?,
  val __typename: String,
) : Fragment.Data {
  /**
   * The field's type is fully qualified because, inside this nested class, the simple name would
   * refer to the class itself.
   */
  data class PerformanceTagBreakdown(
    val __typename: String,
    val performanceTagBreakdown: kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown,
  )

  data class PerformanceFilter(
    val __typename: String,
    val performanceFilters: PerformanceFilters,
  )
}
