package kaplan.usurp.medical.model.VideoLibrary

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * items may be absent from the JSON, leaving itemList null rather than empty, so callers must
 * check it.
 */
data class VideoContent (
    @SerializedName("id")
    val item_id: String?,

    @SerializedName("kaplan_type")
    val kaplanType: String?,

    @SerializedName("items")
    val itemList: List<VideoContentItem>?
): Serializable
