/*
 * Holds one item's marked state in review, with its ids, UI timestamp and review timers.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnMarkedInReview(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var timers: ReviewTimer,
    var is_marked: Boolean
)
