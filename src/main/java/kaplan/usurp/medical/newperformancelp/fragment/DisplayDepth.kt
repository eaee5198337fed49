/*
 * Holds fragment data: an optional depth and title plus a required type name.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class DisplayDepth(
  val depth: Int?,
  val title: String?,
  val __typename: String
) : Fragment.Data
