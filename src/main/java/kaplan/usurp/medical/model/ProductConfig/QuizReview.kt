/*
 * Holds three guide links; with no @SerializedName, the JSON keys match the property names.
 */
package kaplan.usurp.medical.model.ProductConfig

data class QuizReview (
        val scoring_guide_uri : String,
        val cat_experience_guideline_uri : String,
        val nclex_test_plan_uri : String
)
