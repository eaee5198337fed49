/*
 * Mutable holder for one keyed, named entry with a count and a nullable checked flag.
 */
package kaplan.usurp.medical.model.ProductConfig

class TypeDataModel(
    var key: String? = null,
    var name: String? = null,
    var count: Int? = 0,
    var isChecked: Boolean? = null
)
