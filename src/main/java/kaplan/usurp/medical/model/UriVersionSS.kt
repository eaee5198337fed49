/*
 * Has the same two-string shape as TaxonomyUri, but both fields are read-only.
 */
package kaplan.usurp.medical.model

data class UriVersionSS(
    val uri: String,
    val version_id: String
)
