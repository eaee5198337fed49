/*
 * Pairs two Long review durations, which Gson serializes under the keys review and
 * review_explanation.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class ReviewTimer(
    @SerializedName("review")
    var review: Long,
    @SerializedName("review_explanation")
    var review_explanation: Long
)
