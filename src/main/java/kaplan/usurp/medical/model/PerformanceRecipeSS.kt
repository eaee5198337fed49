/*
 * Holds one recipe record; as a data class, its equality, hashing and copy come from its field
 * values.
 */
package kaplan.usurp.medical.model

/**
 * Only metadata and recommended_time default to null, so callers may omit just those.
 */
data class PerformanceRecipeSS(
    val schema: String,
    val metadata: Metadata? = null,
    val score_conversions_uri: UriVersionSS,
    val kaplan_type: String,
    val name: String,
    val active: Boolean,
    val id: String,
    val position: Int,
    val title: String,
    val aggregations: List<AggregationSS>,
    val recommended_time: Long?=null,
    val recipe_name: String,
    val recipe_id: String,
    val recipe_uri: String
)
