/*
 * Describes one node in a nested list: each item carries a title, a name and its own child items
 * of the same type, so a list of them forms a tree.
 */
package kaplan.usurp.medical.model.OrganSystem

import com.google.gson.annotations.SerializedName

class OrganItem {
    @SerializedName("title")
    var title: String?
    @SerializedName("name")
    var name: String?
    @SerializedName("items")
    var items: List<OrganItem>



    /**
     * items defaults to an empty ArrayList, so a leaf can be built without passing children.
     */
    constructor(title: String?, name: String?, items: List<OrganItem> = ArrayList(), isSelected: Boolean?) {
        this.title = title
        this.name = name
        this.items = items
        this.isSelected = isSelected
        // Every item starts out selected
        this.isSelected = true

    }

    var isSelected: Boolean?

}
