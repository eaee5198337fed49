package kaplan.usurp.medical.model.VideoLibrary

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "videos" fills itemList, which is null when the key is absent.
 */
data class VideoPlaylist (
    @SerializedName("name")
    val name: String?,

    @SerializedName("videos")
    val itemList: List<PlaylistVideoContent>?
): Serializable
