/*
 * Holds the PerformanceTagBreakdown fragment: tagBreakdown is untyped, and each DisplayDepth entry
 * wraps a DisplayDepth fragment together with its __typename.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class PerformanceTagBreakdown(
  val displayDepth: List<DisplayDepth?>?,
  val tagBreakdown: Any?,
  val __typename: String,
) : Fragment.Data {
  data class DisplayDepth(
    val __typename: String,
    val displayDepth: kaplan.usurp.medical.newperformancelp.fragment.DisplayDepth,
  )
}
