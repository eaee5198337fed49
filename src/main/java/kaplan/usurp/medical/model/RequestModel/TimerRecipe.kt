/*
 * Pairs a suggested time per question with an allocated time, both Int values under JSON keys of
 * the same name.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class TimerRecipe(
    @SerializedName("question_suggested_time")
    val question_suggested_time:Int,
    @SerializedName("allocated_time")
    val allocated_time: Int
)
