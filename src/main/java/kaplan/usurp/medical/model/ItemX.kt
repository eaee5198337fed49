/*
 * Immutable record for one titled, positioned entry with difficulty levels.
 */
package kaplan.usurp.medical.model

/**
 * Children are typed as ItemXX; fields typed Any accept any value.
 */
data class ItemX(
    val active: Boolean,
    val difficulty_levels: List<DifficultyLevel>,
    val display_threshold: Any,
    val item_type: String,
    val items: List<ItemXX>,
    val metadata: Any,
    val name: String,
    val position: Int,
    val recency_threshold: Int,
    val recommended_time: Any,
    val title: String,
    val yield_scale: Any
)
