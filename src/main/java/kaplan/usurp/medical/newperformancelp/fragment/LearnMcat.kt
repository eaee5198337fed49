/*
 * Holds the LearnMcat fragment result: an optional course whose fields come from CourseMcat.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

public data class LearnMcat(
  public val course: Course?,
  public val __typename: String,
) : Fragment.Data {
  public data class Course(
    public val __typename: String,
    public val courseMcat: CourseMcat,
  )
}
