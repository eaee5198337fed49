/*
 * Holds a GraphQL fragment's data as plain Kotlin values: a nullable list of results per recipe
 * type and another per tag, where each entry may itself be null and carries its own __typename.
 */
package kaplan.usurp.medical.performancedatalp.fragment

import com.apollographql.apollo3.api.Fragment

data class PerformanceBreakdownFragmentMCAT(
    val recipeTypeBreakdown: List<RecipeTypeBreakdown?>?,
    val tagBreakdown: List<TagBreakdown?>?,
    val __typename: String
) : Fragment.Data {
    /**
     * Every field except __typename is nullable, so callers must handle missing counts or times.
     */
    data class RecipeTypeBreakdown(
        val recipeType: String?,
        val correct: Int?,
        val incorrect: Int?,
        val available: Int?,
        val averageTimeSpent: Double?,
        val __typename: String
    )

    /**
     * Unlike RecipeTypeBreakdown, this stores time as an Int and adds score totals alongside a
     * Double percentage.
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
        val __typename: String
    )
}
