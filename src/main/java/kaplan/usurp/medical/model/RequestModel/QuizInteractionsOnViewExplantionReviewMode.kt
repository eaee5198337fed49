/*
 * Bundles one quiz item's ids, a client timestamp, review timers and explanation tool state.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteractionsOnViewExplantionReviewMode(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var timers: ReviewTimer,
    var tool_state: Explain

)
