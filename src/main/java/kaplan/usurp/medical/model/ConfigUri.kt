/*
 * Immutable pairing of a uri string with its version_id, both required.
 */
package kaplan.usurp.medical.model

data class ConfigUri(
    val uri: String,
    val version_id: String
)
