/*
 * Holds four strings as an immutable record, so the percentage and question count must be parsed
 * before any arithmetic.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class Quizperformance(
    val quizId: String,
    val tagsname: String,
    val correct_percentage: String,
    val totalquestions: String,
)
