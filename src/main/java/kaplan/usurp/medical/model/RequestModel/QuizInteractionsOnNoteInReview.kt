/*
 * Holds a note for one item in review, where the review timers are required.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnNoteInReview(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var timers: ReviewTimer,
    var tool_state: Note,
    var ui_timestamp: String
)
