/*
 * Groups question-count limits, batch size and item sources into one immutable value.
 */
package kaplan.usurp.medical.model

data class SelectionRecipe(
    val max_questions: Int,
    val min_questions: Int,
    val batch_size: Int,
    val item_sources: List<ItemSource>,
    val item_pool_name: String
)
