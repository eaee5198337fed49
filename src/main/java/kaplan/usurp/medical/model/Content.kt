/*
 * Holds one content record with its items and tags; metadata and recommended_time are typed Any,
 * so readers must cast them before use.
 */
package kaplan.usurp.medical.model

data class Content(
    val active: Boolean,
    val created_at: String,
    val id: String,
    val items: List<Item1>,
    val kaplan_type: String,
    val metadata: Any,
    val name: String,
    val position: Int,
    val recommended_time: Any,
    val schema: String,
    val tags: List<TagX>,
    val updated_at: String
)
