/*
 * Item source settings with no content names, where count and weight default to null when omitted.
 */
package kaplan.usurp.medical.model

data class ItemSourceSS(
    val item_exposure_candidates_count: Int?=null,
    val weight: Int?=null,
    val source_type: String,
    val require_calibrated: Boolean,
    val item_selection_rule: String
)
