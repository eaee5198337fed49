/*
 * A Serializable Gson holder that pairs raw and count figures with the JSON name, exposed as
 * sessionName.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Percentage(
    @SerializedName("raw") val rawValue: RawCount?,
    @SerializedName("counts") val countValue: CountValue?,
    @SerializedName("name") val sessionName: String?
) : Serializable {
}
