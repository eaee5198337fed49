/*
 * Top level of the organ data: a JSON items array of sections.
 */
package kaplan.usurp.medical.model.OrganSystem

import com.google.gson.annotations.SerializedName

class OrganSystemModel {
    @SerializedName("items")
    var items: ArrayList<OrganSectionModel> = ArrayList()
}
