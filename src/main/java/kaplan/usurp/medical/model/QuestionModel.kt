/*
 * Maps a question's JSON fields stem, stimulus, options and correct; only stem and stimulus may be
 * null.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

class QuestionModel(
    @SerializedName("stem")
    var stem: String?,
    @SerializedName("stimulus")
    var stimulus: String?,
    @SerializedName("options")
    var options: ArrayList<String>,
    @SerializedName("correct")
    var correct: String
)
