/*
 * Pairs a taxonomy URI with its version id, both kept as plain strings.
 */
package kaplan.usurp.medical.model.RequestModel

class TaxonomyUris(
    val uri : String,
    val version_id : String
)
