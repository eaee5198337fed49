/*
 * Holds the scoring result of one interaction, with every field read-only and non-null.
 */
package kaplan.usurp.medical.assignment.model

/**
 * With no defaults, every one of the eleven values must be supplied at construction.
 */
data class InteractionScore(
    val name: String,
    val interaction_type: String,
    val max_choices: Int,
    val max_score: Int,
    val min_score: Int,
    val score: Int,
    val scored_response: Int,
    val interpreted_score: Int,
    val scored_at: String,
    val scored_responses: Int,
    val status: String
)
