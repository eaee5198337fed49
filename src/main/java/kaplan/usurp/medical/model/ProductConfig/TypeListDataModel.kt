/*
 * Wraps a mutable list of TypeDataModel entries, and a new instance starts with an empty list.
 */
package kaplan.usurp.medical.model.ProductConfig

import java.util.ArrayList

data class TypeListDataModel(var listData: MutableList<TypeDataModel> = ArrayList())
