/*
 * Wraps a mutable list of taxonomy types that starts empty.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

data class TaxonomyItemsDataModel(
    var taxonomyType: MutableList<TaxonomyTypeModel> = ArrayList()
)
