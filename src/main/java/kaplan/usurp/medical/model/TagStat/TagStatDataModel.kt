/*
 * Holds one item's tag statistics read from JSON. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and keys missing from the JSON leave null or 0.
 */
package kaplan.usurp.medical.model.TagStat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TagStatDataModel(
    var tid : Int = 0,
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("item_id")
    var item_id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("exposure")
    var exposure: String? = null,
    @Expose
    @SerializedName("is_marked")
    var is_marked: Boolean? = null,
    @Expose
    @SerializedName("tags")
    var tags: String? = null

) {
    companion object {
        const val TABLE_NAME = "tagStatData"
    }
}
