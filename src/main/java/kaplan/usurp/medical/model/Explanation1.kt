/*
 * Immutable explanation record with content, title, position, parent and timestamps; its metadata
 * and recommended_time fields are untyped.
 */
package kaplan.usurp.medical.model

data class Explanation1(
    val active: Boolean,
    val content: String,
    val created_at: String,
    val id: String,
    val kaplan_type: String,
    val metadata: Any,
    val name: String,
    val parent: String,
    val position: Int,
    val recommended_time: Any,
    val schema: String,
    val title: String,
    val updated_at: String
)
