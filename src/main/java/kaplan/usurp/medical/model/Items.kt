/*
 * Record holding explanations, status, id and interactions; only explanations can be reassigned
 * after construction.
 */
package kaplan.usurp.medical.model

data class Items(
    var explanations: List<Explanation>,
    val active: Boolean,
    val created_at: String,
    val id: String,
    val interactions: Interaction
)
