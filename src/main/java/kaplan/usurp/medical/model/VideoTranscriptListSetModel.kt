/*
 * Gson reads video_id and the punctuated_srt object, whose string keys map to VideoData values.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTranscriptListSetModel (
    @SerializedName("video_id") val video_id : String?,
    @SerializedName("punctuated_srt") val data : Map<String,VideoData>
) : Serializable
