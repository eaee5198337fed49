/*
 * Maps one content item from JSON, with reference_id going to videoID and reference_account going
 * to accountID; any field may be null.
 */
package kaplan.usurp.medical.model.VideoLibrary

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoContentItem (
    @SerializedName("id")
    val item_id: String?,

    @SerializedName("reference_id")
    val videoID: String?,

    @SerializedName("reference_account")
    val accountID: String?,

    @SerializedName("kaplan_type")
    val kaplanType: String?
): Serializable
