/*
 * Groups one item's scores, raw responses, marked and submitted flags and timers; there are no
 * SerializedName annotations, so JSON keys must match the property names.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.JsonObject

import kaplan.usurp.medical.model.RequestModel.TimerNode

class SequenceItemInteraction (
    var scores: Scores? = null,
    var interaction_responses: JsonObject? = null,
    var is_marked:Boolean = false,
    var is_submitted:Boolean = false,
    var timers:TimerNode? = null)
