/*
 * Holds section, content and item strings and a UI timestamp string, with nullable TimerNode
 * timers and nullable Notes tool state.
 */
package kaplan.usurp.medical.model.RequestModel

import kaplan.usurp.medical.model.ResponseModel.Notes

data class QuizInteractionsInputModel(
    var section_id: String,
    var content_id: String,
    var item_id: String,
    var ui_timestamp: String,
    var timers: TimerNode?,
    var tool_state: Notes?
)
