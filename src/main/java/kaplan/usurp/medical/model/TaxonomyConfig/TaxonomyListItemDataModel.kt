/*
 * Describes one selectable taxonomy list item that Gson maps to and from JSON under the
 * SerializedName keys. tid has no Expose mark, so a Gson set to require Expose leaves it out.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaxonomyListItemDataModel(
    var tid: Int = 0,
    @SerializedName("taxonomyid")
    @Expose
    var taxonomyid: String? = null,
    @SerializedName("taxonomyname")
    @Expose
    var taxonomyname: String? = null,
    @SerializedName("taxonomytitle")
    @Expose
    var taxonomytitle: String? = null,
    @SerializedName("item_type")
    @Expose
    var item_type: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("isselected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("itemsAvailable")
    @Expose
    var itemsAvailable: Boolean? = null,
    @SerializedName("active")
    @Expose
    var active: Boolean? = null,
    @SerializedName("position")
    @Expose
    var position: Int? = null
) {
    // The name callers use for isSelected.
    var selected: Boolean?
        @JvmName("selectedValue") get() = isSelected
        /**
         * selected reads and writes isSelected, so the two always agree. Without JvmName, its
         * setter would clash with the setSelected setter that isSelected generates.
         */
        @JvmName("selectedValue") set(value) { isSelected = value }

    companion object {
        const val TABLE_NAME = "taxonomyListItem"
    }
}
