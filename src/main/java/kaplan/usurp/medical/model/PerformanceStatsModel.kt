/*
 * Holds one stats record with typed lists of items, strands and tags.
 */
package kaplan.usurp.medical.model

/**
 * metadata and recommended_time are typed Any, so readers must cast them.
 */
data class PerformanceStatsModel(
    val active: Boolean,
    val created_at: String,
    val id: String,
    val items: List<Item>,
    val kaplan_type: String,
    val metadata: Any,
    val name: String,
    val position: Int,
    val recommended_time: Any,
    val schema: String,
    val strands: List<Strand>,
    val tags: List<Tag>,
    val title: String,
    val updated_at: String
)
