/*
 * Gson fills these nullable fields from the matching JSON keys, with chapters read as
 * string-to-string pairs, and Serializable allows Java serialization.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTopicListSetModel (
    @SerializedName("video_id") val video_id : String?,
    @SerializedName("chapters") val chapters : Map<String,String>?,
    @SerializedName("status") val status : String?,
    @SerializedName("qualityScore") val qualityScore : String?
) : Serializable
