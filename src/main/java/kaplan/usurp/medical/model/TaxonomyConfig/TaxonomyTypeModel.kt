/*
 * A taxonomy type with id, title and name that Java serialization can write and read.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

import java.io.Serializable

data class TaxonomyTypeModel(
    var id: String? = null,
    var title: String? = null,
    var name: String? = null
) : Serializable
