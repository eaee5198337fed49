/*
 * Shaped like a JSON Patch operation, plus a ui_timestamp string.
 */
package kaplan.usurp.medical.model.RequestModel

data class Patch(
    val op: String,
    val path: String,
    val value: Any,
    val ui_timestamp: String
)
