/*
 * Holds one quiz record as immutable values and prints every field on its own labelled line.
 */
package torneria

/**
 * Equality, hashCode and copy cover all sixteen constructor fields; flags and counts are plain Int
 * with no range checks.
 */
data class Quizhistory (
    val id: String,
    val mode: String,
    val title: String,
    val isreviewcomplete: Int,
    val isquizcomplete: Int,
    val totalquestions: Int,
    val percentage_correct: Int,
    val startdate: String,
    val completedate: String,
    val tags: String,
    val correct: Int,
    val in_correct: Int,
    val unseen: Int,
    val timerMode: Int,
    val tutorMode: Int,
    val recipe_type: String
)
{
    override fun toString(): String {
        // trimMargin strips each line through its bar and drops the blank first and last lines, so
        // output begins at the header.
        return """
  |Quizhistory [
  |  id: $id
  |  mode: $mode
  |  title: $title
  |  isreviewcomplete: $isreviewcomplete
  |  isquizcomplete: $isquizcomplete
  |  totalquestions: $totalquestions
  |  percentage_correct: $percentage_correct
  |  startdate: $startdate
  |  completedate: $completedate
  |  tags: $tags
  |  correct: $correct
  |  in_correct: $in_correct
  |  unseen: $unseen
  |  timerMode: $timerMode
  |  tutorMode: $tutorMode
  |  recipe_type: $recipe_type
  |]
  """.trimMargin()
    }
}
