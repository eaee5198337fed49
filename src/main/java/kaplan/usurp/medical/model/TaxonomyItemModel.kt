package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the annotated fields; isSelected is not in the JSON and starts true. Nested items
 * repeat this same shape.
 */
class TaxonomyItemModel(
    @SerializedName("title")
    var title: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("item_type")
    var item_type: String?,

    @SerializedName("items")
    var items: List<TaxonomyItemModel>?,

    @SerializedName("active")
    var active: Boolean?,

    @SerializedName("position")
    var position: Int?,

    var isSelected: Boolean = true
) {
    // The name callers use for isSelected.
    var selected: Boolean
        @JvmName("selectedValue") get() = isSelected
        @JvmName("selectedValue") set(value) { isSelected = value }
}
