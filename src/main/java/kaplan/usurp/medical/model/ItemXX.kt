/*
 * Immutable record with the same fields as ItemX.
 */
package kaplan.usurp.medical.model

/**
 * Here items is Any, so child entries carry no declared element type.
 */
data class ItemXX(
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
