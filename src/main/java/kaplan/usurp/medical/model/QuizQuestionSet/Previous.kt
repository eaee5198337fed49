/*
 * A Serializable Gson wrapper holding one required Scores object read from the JSON key scores.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Previous(
    @SerializedName("scores") var scores: Scores

) : Serializable {
    override fun toString(): String {
        return "Previous(scores=$scores)"
    }
}
