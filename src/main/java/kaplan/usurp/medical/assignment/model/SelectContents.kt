/*
 * Wraps one nullable ui_timestamp string, which stays null unless a value is supplied.
 */
package kaplan.usurp.medical.assignment.model

data class SelectContents(
    val ui_timestamp: String? = null
)
