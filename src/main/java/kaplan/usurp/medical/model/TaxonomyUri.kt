/*
 * Holds a uri and its version_id as two required, mutable strings.
 */
package kaplan.usurp.medical.model

data class TaxonomyUri(
    var uri: String,
    var version_id: String
)
