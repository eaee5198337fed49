/*
 * Immutable record of a tag's score totals, correct-of-total counts and difficulty string.
 */
package torneria

data class Nclxdifficultystats(
    val tag_name:String,
    val score_total:Int,
    val max_score:Int,
    val correct:Int,
    val total:Int,
    val difficulty:String
){
    /**
     * trimMargin cuts each line through the '|' margin, leaving one field per line.
     */
    override fun toString(): String = """
  |Nclxdifficultystats [
  |  tag_name: $tag_name
  |  score_total: $score_total
  |  max_score: $max_score
  |  correct: $correct
  |  total: $total
  |  difficulty: $difficulty
  |]
  """.trimMargin()
}
