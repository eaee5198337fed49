/*
 * Describes one interaction event that is serialized to JSON through a Moshi-generated adapter.
 * Only the action and the UI timestamp must be supplied.
 */
package kaplan.usurp.medical.model

import com.squareup.moshi.JsonClass
import kaplan.usurp.medical.assignment.model.PresentationList

/**
 * Every other field defaults to null, so callers set only the fields that fit the action being
 * reported.
 */
@JsonClass(generateAdapter = true)
data class InteractionRequest(
    val action: String,
    val is_bookmarked: Boolean? = null,
    val ui_timestamp: String,
    val test_time: Long? = null,
    val raw_response: List<String>? = null,
    val response: List<String>? = null,
    val interaction_name: String? = null,
    val interaction_type: String? = null,
    val presentation: List<PresentationList>? = null,
    val review_time: Long? = null,
    val review_explanation_time: Long? = null,
    val is_reviewed: Boolean? = null
)
