/*
 * Holds GraphQL fragment data as immutable values: a list of per-recipe-type counts and a list of
 * per-tag counts, where each list, entry and field may be null except each object's __typename.
 */
package kaplan.usurp.medical.performancedatalp.fragment

import com.apollographql.apollo3.api.Fragment

data class PerformanceBreakdownFragment(
    val recipeTypeBreakdown: List<RecipeTypeBreakdown?>?,
    val tagBreakdown: List<TagBreakdown?>?,
    val `__typename`: String,
) : Fragment.Data {
    data class RecipeTypeBreakdown(
        val recipeType: String?,
        val correct: Int?,
        val incorrect: Int?,
        val available: Int?,
        val averageTimeSpent: Double?,
        val `__typename`: String,
    )

    /**
     * Unlike RecipeTypeBreakdown, each entry pairs a tag with its recipe type, stores time as an
     * Int rather than a Double average, and adds score totals.
     */
    data class TagBreakdown(
        val tagName: String?,
        val recipeType: String?,
        val available: Int?,
        val correct: Int?,
        val incorrect: Int?,
        val timeSpent: Int?,
        val scoreTotal: Int?,
        val maxScore: Int?,
        val percentageCorrectByScore: Double?,
        val `__typename`: String,
    )
}
