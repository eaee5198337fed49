/*
 * Carries a nullable list of ItemScore values, null when omitted.
 */
package kaplan.usurp.medical.assignment.model

data class MarkCompleteResponse (
    val item_scores : List<ItemScore>? = null
)
