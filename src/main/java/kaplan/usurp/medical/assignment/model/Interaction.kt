/*
 * Groups the recorded state of one interaction as nullable fields defaulting to null, so a field
 * left unset at construction simply stays null.
 */
package kaplan.usurp.medical.assignment.model

import com.google.gson.JsonObject
import kaplan.usurp.medical.model.ResponseModel.Notes

/**
 * Responses stay an untyped Gson JsonObject, and only the var fields (responses, review and mark
 * flags, timers, tool state) can be replaced after construction.
 */
data class Interaction (

    val action : String?= null,
    val content_id : String?= null,
    var interaction_responses : JsonObject?= null,
    val is_submitted : Boolean?= null,
    var is_reviewed : Boolean?= null,
    var is_marked : Boolean?= null,
    val item_id : String?= null,
    val section_id : String?= null,
    var timers : Timers1?= null,
    val timestamp : String?= null,
    val ui_timestamp : String?= null,
    var tool_state : Notes ?= null
)
