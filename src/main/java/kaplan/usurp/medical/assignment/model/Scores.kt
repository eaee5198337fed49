/*
 * Carries nullable score values and a scored_at string; every field defaults to null.
 */
package kaplan.usurp.medical.assignment.model

data class Scores(
    val interpreted_score: Int? = null,
    val max_score: Int? = null,
    val min_score: Int? = null,
    val score: Int? = null,
    val scored_at: String? = null,
    val scored_response: Int? = null
)
