/*
 * A client-needs record is held as immutable data classes with no behaviour of their own. Its
 * items form a tree: each typed Item level lists the next nested Item class as its children, down
 * to a third level whose children are untyped. Strands and tags hang off the root beside that
 * tree. Fields declared as Any carry no structure, so readers must check or cast their runtime
 * type.
 */
package kaplan.usurp.medical.model

data class ClientNeedsModel(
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
     * The first item level. Its children are the nested Item type. Its difficulty levels are
     * untyped, unlike the two levels below it.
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
        /**
         * The second item level. Unqualified Item and DifficultyLevel here resolve to the classes
         * nested inside this one, not to the enclosing ones.
         */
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
             * This is the deepest typed level, because its items field is Any and nothing below it
             * is modelled.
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
                data class DifficultyLevel(
                    val min: Any,
                    val name: String
                )
            }
        }
    }

    /**
     * A strand has the same fields as a third-level item, including untyped items, but it hangs
     * directly off the root.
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
        /**
         * This duplicates the item-level DifficultyLevel classes as a separate type, so values do
         * not convert between them.
         */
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
