/*
 * Holds a note for one quiz item, with its ids and UI timestamp; timers may be null.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnNote(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var timers: TimerNode?,
    var tool_state: Note,
    var ui_timestamp: String
)
