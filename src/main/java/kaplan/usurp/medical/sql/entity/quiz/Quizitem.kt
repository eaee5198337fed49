/*
 * Holds one quiz item record as an immutable value, with identifiers, labels, timestamp and stem
 * as strings and scores, position and the other markers as integers.
 */
package kaplan.usurp.medical.sql.entity.quiz

/**
 * As a data class with only val properties, it compares equal only when every field matches, and a
 * changed score needs copy().
 */
data class Quizitem (
    val id: String,
    val quizId: String,
    val contentId: String,
    val name: String,
    val tags: String,
    val type: String,
    val status: String,
    val score: Int,
    val previousScore: Int,
    val position: Int,
    val scored_response: Int,
    val interpreted_score: Int,
    val resource: Int,
    val scorable: Int,
    val test: Int,
    val review: Int,
    val review_explanation: Int,
    val timestamp: String,
    val is_reviewed: Int,
    val strand_name: String,
    val difficulty_label: String,
    val stem: String,
    val is_marked: Int,
    val is_changedAnswer: Int
)
