/*
 * Serializable score counts for a quiz question set, mapped from snake_case JSON keys.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The conditional_scorable value stays a raw JsonObject, so its inner keys are not typed here.
 */
data class CountValue(@field:SerializedName("conditional_scorable") val totalScorableCount: JsonObject?, @field:SerializedName("scorable") val totalScore: Int?, @field:SerializedName("omitted") val omittedScore: Int?) : Serializable
