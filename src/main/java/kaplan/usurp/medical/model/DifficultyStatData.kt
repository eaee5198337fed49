/*
 * Per-difficulty results, with correct and total counts, score total and maximum score.
 */
package kaplan.usurp.medical.model

data class DifficultyStatData(
    val correct: Int,
    val difficulty: String,
    val max_score: Int,
    val score_total: Int,
    val total: Int
)
