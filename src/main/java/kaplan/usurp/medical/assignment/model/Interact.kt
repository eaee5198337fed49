/*
 * Ties content, section and item ids to a submission flag, timers and a UI timestamp.
 */
package kaplan.usurp.medical.assignment.model

data class Interact(
    val content_id: String? = null,
    val is_submitted: Boolean? = null,
    val item_id: String? = null,
    val section_id: String? = null,
    val timers: Timers? = null,
    val ui_timestamp: String? = null
)
