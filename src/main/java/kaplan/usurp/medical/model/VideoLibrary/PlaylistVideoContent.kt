/*
 * Holds one playlist video, which Gson fills from the JSON keys id, name, thumbnail and duration;
 * any field may be null.
 */
package kaplan.usurp.medical.model.VideoLibrary

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlaylistVideoContent(
    @SerializedName("id")
    val item_id: String?,

    @SerializedName("name")
    val title: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("duration")
    val duration : Int ?
) : Serializable
