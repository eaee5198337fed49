package kaplan.usurp.medical.model.TagStat

import com.google.gson.annotations.SerializedName

/**
 * One item of a question's tag stats: its exposure (unseen, correct, incorrect), whether it is
 * marked, and its tags.
 */
data class TagStatItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("exposure")
    var exposure: String? = null,
    @SerializedName("is_marked")
    var is_marked: Boolean = false,
    @SerializedName("tags")
    var tags: List<String>? = null
)
