/*
 * One timed text span whose start_time, end_time and text Gson maps by name, leaving absent ones
 * null.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoData(
    @SerializedName("start_time")
    val start_time: Int?,
    @SerializedName("end_time")
    val end_time: Int?,
    @SerializedName("text")
    val text: String?
):Serializable
