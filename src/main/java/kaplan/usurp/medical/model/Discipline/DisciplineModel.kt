/*
 * Gson-mapped root whose "items" array becomes the top level of DisciplineItem objects.
 */
package kaplan.usurp.medical.model.Discipline

import com.google.gson.annotations.SerializedName

class DisciplineModel {
    @SerializedName("items")
    var items = ArrayList<DisciplineItem>()
}
