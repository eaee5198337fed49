package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the annotated fields through the no-argument constructor that the defaults give, so
 * isSelected, which is not in the JSON, starts true. Nested items repeat this same shape.
 */
class TaxonomyItemModel(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("item_type")
    var item_type: String? = null,

    @SerializedName("items")
    var items: List<TaxonomyItemModel>? = null,

    @SerializedName("active")
    var active: Boolean? = null,

    @SerializedName("position")
    var position: Int? = null,

    var isSelected: Boolean = true
) {
    // The name callers use for isSelected.
    var selected: Boolean
        @JvmName("selectedValue") get() = isSelected
        @JvmName("selectedValue") set(value) { isSelected = value }
}
