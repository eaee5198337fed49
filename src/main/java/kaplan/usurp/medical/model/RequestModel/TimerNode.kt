/*
 * Holds test, review and explanation timer values and a reviewed flag; the Kotlin names explain
 * and reviewed map to the JSON keys review_explanation and is_reviewed.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimerNode(
    @SerializedName("test")
    var test:Long,
    @SerializedName("review")
    var review:Long,
    @SerializedName("review_explanation")
    var explain: Long,
    @SerializedName("is_reviewed")
    var reviewed:Boolean
) : Serializable
