/*
 * Pairs a tag and difficulty with correct answers out of total.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class Difficultystats(
    val tag_name: String,
    val difficulty: String,
    val correct: Int,
    val total: Int
)
