/*
 * Holds the PerformanceTagBreakdownMcat fragment's parsed data; each displayDepth entry pairs its
 * __typename with a DisplayDepthMcat fragment read from the same JSON object.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class PerformanceTagBreakdownMcat(
  val displayDepth: List<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth?>?,
  val tagBreakdown: Any?,
  val __typename: String
) : Fragment.Data {
  data class DisplayDepth(
    val __typename: String,
    val displayDepthMcat: kaplan.usurp.medical.newperformancelp.fragment.DisplayDepthMcat
  )
}
