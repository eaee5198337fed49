/*
 * Holds section, content and item strings, nullable TimerNode timers, a required marked flag and a
 * UI timestamp.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnMarked(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var timers: TimerNode?,
    var is_marked: Boolean,
    var ui_timestamp: String
)
