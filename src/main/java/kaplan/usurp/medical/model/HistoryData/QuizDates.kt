/*
 * Holds when a quiz started and when it was completed, as Gson reads them from the JSON keys start
 * and complete.
 */
package kaplan.usurp.medical.model.HistoryData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class QuizDates (
        @Expose
        @SerializedName("start")
        var startDate: String? = null,
        @Expose
        @SerializedName("complete")
        var completeDate: String? = null
)
