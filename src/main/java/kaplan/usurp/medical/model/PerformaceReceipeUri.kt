/*
 * Pairs a uri with its version_id, and both can be reassigned.
 */
package kaplan.usurp.medical.model

data class PerformaceReceipeUri(
    var uri: String,
    var version_id: String
)
