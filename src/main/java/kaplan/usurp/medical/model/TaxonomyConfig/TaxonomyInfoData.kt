/*
 * Holds an optional name and value pair, both null by default.
 */
package kaplan.usurp.medical.model.TaxonomyConfig

data class TaxonomyInfoData(
    var taxonomyName: String? = null,
    var taxonomyValue: String? = null
)
