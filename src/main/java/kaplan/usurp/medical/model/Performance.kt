/*
 * Gson reads a performance object into an optional mastery label and four integer totals.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

/**
 * The Int fields are primitives, so Gson leaves missing keys at 0.
 */
data class Performance(
    @SerializedName("mastery") val mastery: String?,
    @SerializedName("counts_scorable") val countsScorable: Int,
    @SerializedName("calculated_total") val calculatedTotal: Int,
    @SerializedName("score_total") val scoreTotal: Int,
    @SerializedName("max_score") val maxScore: Int
)
