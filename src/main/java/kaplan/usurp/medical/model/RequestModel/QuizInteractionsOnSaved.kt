/*
 * Pairs one item's ids and timestamp with nullable TimerNode timers, a submitted flag and untyped
 * Gson JsonObject responses.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.JsonObject

data class QuizInteractionsOnSaved(
    var section_id:String,
    var content_id:String,
    var item_id:String,
    var ui_timestamp:String,
    var timers:TimerNode?,
    var is_submitted:Boolean,
    var interaction_responses:JsonObject
)
