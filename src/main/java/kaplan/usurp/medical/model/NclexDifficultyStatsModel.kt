/*
 * Immutable per-tag difficulty statistics, with every count held as Long.
 */
package kaplan.usurp.medical.model

data class NclexDifficultyStatsModel(val tag_name: String, val score_total: Long,
                                     val max_score: Long, val correct: Long, val total: Long, val difficulty: String)
