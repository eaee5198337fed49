/*
 * Holds an option strike for one item, with its ids, UI timestamp and optional timers.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnOptionStrike(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var timers: TimerNode?,
    var tool_state: Strike
)
