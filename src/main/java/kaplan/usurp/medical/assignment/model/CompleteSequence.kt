/*
 * Holds one optional UI timestamp, which defaults to null.
 */
package kaplan.usurp.medical.assignment.model

data class CompleteSequence(
    val ui_timestamp: String? = null
)
