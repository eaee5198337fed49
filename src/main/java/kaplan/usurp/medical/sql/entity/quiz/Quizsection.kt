/*
 * Carries one quiz section as an immutable, non-null value, with its dates and timestamps kept as
 * plain strings.
 */
package kaplan.usurp.medical.sql.entity.quiz

/**
 * Equality compares all eighteen fields, including the timestamps.
 */
data class Quizsection(
    val id: String,
    val quizId: String,
    val name: String,
    val title: String,
    val parent: String,
    val active: Int,
    val position: Int,
    val max_questions: Int,
    val min_questions: Int,
    val start_date: String,
    val created_at: String,
    val updated_at: String,
    val is_adaptive: Int,
    val is_complete: Int,
    val kaplan_type: String,
    val complete_date: String,
    val allocated_time: Int,
    val question_suggested_time: Int,

)
