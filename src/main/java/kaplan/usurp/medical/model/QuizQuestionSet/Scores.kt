package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling models, this one is not Serializable, so it cannot be put in a Bundle as is.
 */
data class Scores(
    @SerializedName("score") val score: Int?,
    @SerializedName("scored_response") val scored_response: Int?,
    @SerializedName("interpreted_score") val interpreted_score: Int?
)
