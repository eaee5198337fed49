/*
 * Parsed score result: nullable percentageCorrect and total, required __typename.
 */
package kaplan.usurp.medical.performance.fragment

import com.apollographql.apollo3.api.Fragment

data class Score(
  val percentageCorrect: Double?,
  val total: Int?,
  val __typename: String
) : Fragment.Data
