/*
 * Immutable record of an item source, including the content names it draws from.
 */
package kaplan.usurp.medical.model

data class ItemSource(
    val item_exposure_candidates_count: Any,
    val content_names: List<String>,
    val weight: Any,
    val source_type: String,
    val require_calibrated: Boolean,
    val item_selection_rule: String
)
