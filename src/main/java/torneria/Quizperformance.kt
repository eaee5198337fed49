/*
 * Carries a quiz's per-tag score, all four fields stored as text.
 */
package torneria

data class Quizperformance(
    val quizId: String,
    val tagsname: String,
    val correct_percentage: String,
    val totalquestions: String
) {
    /**
     * trimMargin strips indentation through each leading pipe.
     */
    override fun toString(): String = """
  |Quizperformance [
  |  quizId: $quizId
  |  tagsname: $tagsname
  |  correct_percentage: $correct_percentage
  |  totalquestions: $totalquestions
  |]
  """.trimMargin()
}
