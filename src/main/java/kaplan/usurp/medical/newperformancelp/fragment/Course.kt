/*
 * Holds a course fragment: an optional config whose data is the shared Config fragment, plus its
 * type name.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class Course(
  val config: Config?,
  val __typename: String
) : Fragment.Data {
  data class Config(
    val __typename: String,
    val config: kaplan.usurp.medical.newperformancelp.fragment.Config
  )
}
