/*
 * Holds correctness counts for a question set, decoded by Gson.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * conditional_percent_correct stays a raw JsonObject, so its inner keys get no typed fields.
 */
data class RawCount(
    @SerializedName("conditional_percent_correct") val percentCorrect: JsonObject?,
    @SerializedName("total") val totalCorrect: Int?,
    @SerializedName("percent_correct") val totalCorrectPercentage: Double?

) : Serializable
