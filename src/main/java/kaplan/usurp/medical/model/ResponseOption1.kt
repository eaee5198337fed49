/*
 * Fuller answer option record: only content is mutable, explanations may be null, and metadata,
 * recommended_time and set are untyped Any values.
 */
package kaplan.usurp.medical.model

import java.util.ArrayList

/**
 * Unlike ResponseOption, it adds Int position and value fields.
 */
data class ResponseOption1(
    val active: Boolean,
    var content: String,
    val created_at: String,
    val id: String,
    val explanations: ArrayList<optionExplanations1>?,
    val kaplan_type: String,
    val metadata: Any,
    val name: String,
    val parent: String,
    val position: Int,
    val recommended_time: Any,
    val schema: String,
    val set: Any,
    val updated_at: String,
    val value: Int
)
