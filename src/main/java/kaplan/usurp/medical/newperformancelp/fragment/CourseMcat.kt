/*
 * Has the same shape as Course, but the nested config carries ConfigMcat data instead of Config.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class CourseMcat(
  val config: Config?,
  val __typename: String
) : Fragment.Data {
  data class Config(
    val __typename: String,
    val configMcat: ConfigMcat
  )
}
