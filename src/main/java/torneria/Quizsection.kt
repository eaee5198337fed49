/*
 * Holds one quiz section as a flat record of text fields and integer fields. Data-class equality
 * and hashing compare all eighteen fields, and toString prints each field on its own line.
 */
package torneria

/**
 * Dates are kept as unparsed strings, so no date format is checked here.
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
    val question_suggested_time: Int
) {
    /**
     * Each line starts with a pipe so that trimMargin can drop the source indentation.
     */
    override fun toString(): String = """
  |Quizsection [
  |  id: $id
  |  quizId: $quizId
  |  name: $name
  |  title: $title
  |  parent: $parent
  |  active: $active
  |  position: $position
  |  max_questions: $max_questions
  |  min_questions: $min_questions
  |  start_date: $start_date
  |  created_at: $created_at
  |  updated_at: $updated_at
  |  is_adaptive: $is_adaptive
  |  is_complete: $is_complete
  |  kaplan_type: $kaplan_type
  |  complete_date: $complete_date
  |  allocated_time: $allocated_time
  |  question_suggested_time: $question_suggested_time
  |]
  """.trimMargin()
}
