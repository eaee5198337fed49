/*
 * Models a category as a tree of immutable data classes: the category holds lists of items,
 * strands and tags, and each item level is its own nested class. The typed nesting goes three item
 * levels deep. The innermost level declares items as Any, so anything below it is untyped. Many
 * fields are declared Any, so callers must check their runtime type before using them.
 */
package kaplan.usurp.medical.model

/**
 * Equality and hashCode use all fourteen constructor properties, including the nested lists, so
 * two categories are equal only when their whole item, strand and tag trees are equal.
 */
data class ClientNeedCategoryModel(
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
) {
    /**
     * First item level: difficulty_levels is Any here, while the two deeper levels type it as a
     * list.
     */
    data class Item(
        val active: Boolean,
        val difficulty_levels: Any,
        val display_threshold: Any,
        val item_type: String,
        val items: List<Item>,
        val metadata: Any,
        val name: String,
        val position: Int,
        val recency_threshold: Int,
        val recommended_time: Any,
        val title: String,
        val yield_scale: Any
    ) {
        // Nested level; the type references above and below resolve to the nearest nested Item.
        data class Item(
            val active: Boolean,
            val difficulty_levels: List<DifficultyLevel>,
            val display_threshold: Any,
            val item_type: String,
            val items: List<Item>,
            val metadata: Any,
            val name: String,
            val position: Int,
            val recency_threshold: Int,
            val recommended_time: Any,
            val title: String,
            val yield_scale: Any
        ) {
            data class DifficultyLevel(
                val min: Any,
                val name: String
            )

            /**
             * Innermost item level: its items is Any, so the typed tree ends here.
             */
            data class Item(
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
            ) {
                /**
                 * This is a separate class from the DifficultyLevel above, so entries from
                 * different levels never compare equal, even with the same min and name.
                 */
                data class DifficultyLevel(
                    val min: Any,
                    val name: String
                )
            }
        }
    }

    /**
     * Same fields and types as the innermost item level, but a distinct class with its own
     * DifficultyLevel.
     */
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
    ) {
        data class DifficultyLevel(
            val min: Any,
            val name: String
        )
    }

    data class Tag(
        val created_at: String,
        val id: String,
        val name: String,
        val tag_type: String,
        val tenant_id: String,
        val title: String,
        val updated_at: String
    )
}
