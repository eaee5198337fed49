/*
 * Groups one item's section, content and item ids and timestamp with ReviewTimer data, a reviewed
 * flag and optional Notes.
 */
package kaplan.usurp.medical.model.RequestModel

import kaplan.usurp.medical.model.ResponseModel.Notes

data class QuizInteractionsOnReview(
    var section_id:String,
    var content_id:String,
    var item_id:String,
    var ui_timestamp:String,
    var timers:ReviewTimer,
    var is_reviewed:Boolean,
    var tool_state: Notes?
    )
