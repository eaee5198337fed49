/*
 * Carries one item's ids and timestamp with required TestTimerNode timers and optional Notes, with
 * no flag or response field.
 */
package kaplan.usurp.medical.model.RequestModel

import kaplan.usurp.medical.model.ResponseModel.Notes

data class QuizInteractionsOnViewExplanation (
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var timers: TestTimerNode,
    var tool_state: Notes?
)
