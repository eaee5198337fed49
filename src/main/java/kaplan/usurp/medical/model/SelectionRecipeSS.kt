/*
 * Immutable holder for item-selection settings: question count bounds, batch size, item sources, a
 * pool name and content constraints.
 */
package kaplan.usurp.medical.model

data class SelectionRecipeSS(
    val max_questions: Int,
    val min_questions: Int,
    val batch_size: Int,
    val item_sources: List<ItemSourceSS>,
    val item_pool_name: String,
    val content_constraints: List<ContentConstraintSS>
)
