package kaplan.usurp.medical.model.TagStat

import com.google.gson.annotations.SerializedName

/**
 * Tag stats of one question: its id and the stat item of each of its items.
 */
data class TagStatData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("items")
    var itemList: List<TagStatItem> = emptyList()
)
