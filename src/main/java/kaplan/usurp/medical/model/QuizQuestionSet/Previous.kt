package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, although ItemInfo holds one and is Serializable.
 */
data class Previous(
    @SerializedName("scores") var scores: Scores

) {
    /**
     * Prints only scores, the same as the data class default.
     */
    override fun toString(): String {
        return "Previous(scores=$scores)"
    }
}
