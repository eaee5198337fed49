/*
 * Gson-mapped quiz score: the integer counts total, correct, in_correct and unseen, plus
 * percentage_correct as a Double. Each starts at zero, so an absent key reads as zero.
 */
package kaplan.usurp.medical.model.HistoryData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QueScore(
    @Expose
    @SerializedName("total")
    var total: Int = 0,

    @Expose
    @SerializedName("percentage_correct")
    var percentCorrect: Double = 0.0,

    @Expose
    @SerializedName("correct")
    var correct: Int = 0,

    @Expose
    @SerializedName("in_correct")
    var incorrect: Int = 0,

    @Expose
    @SerializedName("unseen")
    var unseen: Int = 0
)
