package kaplan.usurp.medical.model.HistoryData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HistoryModelData(
    var uid: Int = 0,

    @Expose
    @SerializedName("id")
    @get:SerializedName("recipe_type")
    var iD: String? = null,

    @Expose
    @SerializedName("mode")
    var mode: String? = null,

    @Expose
    @SerializedName("tutorMode")
    @JvmField
    var tutorMode: Boolean? = null,
    @Expose
    @SerializedName("timerMode")
    @JvmField
    var timerMode: Boolean? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("is_complete")
    var completed: Boolean? = null,
    @Expose
    @SerializedName("score")
    var score: QueScore? = null,
    @Expose
    @SerializedName("taxonomy")
    var taxonomyOptions: Taxonomy? = null,
    @Expose
    @SerializedName("date")
    var quizDate: QuizDates? = null,
    @field:Expose
    @JvmField
    var recipe_type: String? = null,
    var enrollmentId: String? = null,
    var tags: List<String>? = null,
    var isReviewed: Boolean? = null
) {
    companion object {
        const val TABLE_NAME = "quizhistory"
    }
}
