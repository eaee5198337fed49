/*
 * Gson-mapped discipline entry with a title, a name and nested DisciplineItem lists, so the two
 * classes form a tree of any depth.
 */
package kaplan.usurp.medical.model.Discipline

import com.google.gson.annotations.SerializedName

class DisciplineItemModel(@SerializedName("title")
                         var title: String?,
                           @SerializedName("name")
                         var name: String?,
                           @SerializedName("items")
                         var items: List<DisciplineItem> = ArrayList())
{
    /**
     * Selection flag, true for every instance built through the constructor.
     */
    var isSelected: Boolean = true
}
