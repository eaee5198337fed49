/*
 * Immutable strand description with snake_case property names; several fields are typed Any, so
 * callers must check their runtime type.
 */
package kaplan.usurp.medical.model

data class Strand(
    val active: Boolean,
    val difficulty_levels: List<DifficultyLevel>,
    val display_threshold: Any,
    val item_type: String,
    val items: Any,
    val metadata: Any,
    val name: String,
    val position: Int,
    val recency_threshold: Int,
    val recommended_time: Any,
    val title: String,
    val yield_scale: Any
)
