/*
 * Gson-mapped container whose JSON "items" array fills a mutable list of DisciplineItemModel.
 */
package kaplan.usurp.medical.model.Discipline

import com.google.gson.annotations.SerializedName

class DisciplineItem {
    @SerializedName("items")
    var items = ArrayList<DisciplineItemModel>()

}
