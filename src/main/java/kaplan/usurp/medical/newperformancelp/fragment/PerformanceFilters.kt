/*
 * Holds performance filter fields: activityType, title, display and the recipeFilters list are
 * nullable, and __typename is required.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Fragment

public data class PerformanceFilters(
  public val activityType: String?,
  public val title: String?,
  public val display: Boolean?,
  public val recipeFilters: List<RecipeFilter>?,
  public val __typename: String,
) : Fragment.Data {
  /**
   * Each entry pairs its type name with RecipeFilters fragment data.
   */
  public data class RecipeFilter(
    public val __typename: String,
    public val recipeFilters: RecipeFilters,
  )
}
