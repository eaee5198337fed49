/*
 * Serializable per-difficulty tally of correct and total answers, which Gson reads from the JSON
 * keys difficulty, correct and total.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DifficultStatsData(
    @SerializedName("difficulty")
    var type: String? = null,

    @SerializedName("correct")
    var correct: Int = 0,

    @SerializedName("total")
    var total: Int = 0
) : Serializable
