/*
 * Holds `Learn` fragment data: a nullable course whose nested type pairs a type name with `Course`
 * fragment data.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class Learn(
  val course: Course?,
  val __typename: String
) : Fragment.Data {
  data class Course(
    val __typename: String,
    val course: kaplan.usurp.medical.newperformancelp.fragment.Course
  )
}
