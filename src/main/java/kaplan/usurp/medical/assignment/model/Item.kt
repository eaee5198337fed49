/*
 * Ties an item's identity, type and position to its interaction and scores.
 */
package kaplan.usurp.medical.assignment.model

/**
 * Only interaction is var, so it can be swapped on an existing Item.
 */
data class Item(
    val id: String? =  null,
    val name: String? =  null,
    val type: String? =  null,
    var interaction: Interaction? =  null,
    val position: Int? =  null,
    val scores: ScoreResponse? =  null
)
