/*
 * Wraps one JSON items array of OrganItem trees as a single section.
 */
package kaplan.usurp.medical.model.OrganSystem

import com.google.gson.annotations.SerializedName

class OrganSectionModel {
    @SerializedName("items")
    var items: ArrayList<OrganItem> = ArrayList()
}
