/*
 * Describes a named, positioned item that holds a list of ItemX. Fields typed Any accept whatever
 * value shape the source supplies.
 */
package kaplan.usurp.medical.model

data class Item(
    val active: Boolean,
    val difficulty_levels: Any,
    val display_threshold: Any,
    val item_type: String,
    val items: List<ItemX>,
    val metadata: Any,
    val name: String,
    val position: Int,
    val recency_threshold: Int,
    val recommended_time: Any,
    val title: String,
    val yield_scale: Any
)
