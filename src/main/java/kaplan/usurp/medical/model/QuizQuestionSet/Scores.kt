/*
 * Holds three nullable score values decoded by Gson from the keys score, scored_response and
 * interpreted_score.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Scores(
    @SerializedName("score") val score: Int?,
    @SerializedName("scored_response") val scored_response: Int?,
    @SerializedName("interpreted_score") val interpreted_score: Int?
) : Serializable
