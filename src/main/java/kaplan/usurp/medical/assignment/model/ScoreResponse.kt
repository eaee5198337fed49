/*
 * Only score defaults to null; scored_at is nullable but required; interaction_scores maps String
 * keys to InteractionScore.
 */
package kaplan.usurp.medical.assignment.model

data class ScoreResponse (

    val score: Int? = null,
    val max_score: Int ,
    val min_score: Int ,
    val scored_at: String? ,
    val interaction_scores: Map<String, InteractionScore>

)
