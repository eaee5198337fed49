/*
 * Holds the PerformanceFiltersMcat fragment; each RecipeFilter pairs its __typename with a
 * RecipeFiltersMcat fragment for that entry.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

data class PerformanceFiltersMcat(
  val activityType: String?,
  val title: String?,
  val display: Boolean?,
  val recipeFilters: List<RecipeFilter?>?,
  val __typename: String,
) : Fragment.Data {
  data class RecipeFilter(
    val __typename: String,
    val recipeFiltersMcat: RecipeFiltersMcat,
  )
}
