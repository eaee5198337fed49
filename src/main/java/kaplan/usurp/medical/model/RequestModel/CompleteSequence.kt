/*
 * Wraps one ui_timestamp string, whose format is not checked here.
 */
package kaplan.usurp.medical.model.RequestModel

data class CompleteSequence(
    val ui_timestamp: String
)
