/*
 * Carries one quiz record as a data class whose nineteen constructor fields decide equality,
 * hashing and toString.
 */
package kaplan.usurp.medical.sql.entity.quiz

/**
 * Every field is a non-null val, so an updated record comes from copy, which builds a new
 * instance.
 */
data class Reviewquiz(
    val id: String,
    val quiztitle: String,
    val business: String,
    val completed_at: String,
    val is_complete: String,
    val timer_mode: Int,
    val tutor_mode: Int,
    val version: String,
    val start_date: String,
    val currentIndex: Int,
    val recipe_name: String,
    val recipe_type: String,
    val enrollment_id: String,
    val program_code: String,
    val product_code: String,
    val product_line: String,
    val currentSectionId: String,
    val percent_correct: Int,
    val totalQuestions: Int
)
