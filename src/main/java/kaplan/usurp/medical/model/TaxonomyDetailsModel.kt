package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

/**
 * A taxonomy node as the content service returns it, with its child items.
 */
class TaxonomyDetailsModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("updated_at")
    var updated_at: String? = null,
    @SerializedName("items")
    var items: List<TaxonomyItemModel>? = null,
    var selected: Boolean = false
)
