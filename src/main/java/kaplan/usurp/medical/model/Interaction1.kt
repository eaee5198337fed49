/*
 * Holds one interaction as immutable data: flags, timestamp strings, a position, limits and its
 * list of ResponseOption1 entries.
 */
package kaplan.usurp.medical.model

/**
 * Fields typed Any take any non-null value, so callers must check the runtime type before using
 * them.
 */
data class Interaction1(
    val active: Boolean,
    val case_sensitive: Boolean,
    val created_at: String,
    val default_value: Any,
    val display_type: String,
    val expected_length: Any,
    val id: String,
    val interaction_type: String,
    val kaplan_type: String,
    val max_choices: Int,
    val max_length: Any,
    val max_score: Any,
    val metadata: Any,
    val min_score: Any,
    val name: String,
    val parent: String,
    val position: Int,
    val recommended_time: Any,
    val response_options: List<ResponseOption1>,
    val schema: String,
    val updated_at: String
)
