/*
 * Holds correct and total counts for one tag and difficulty pair.
 */
package torneria

data class Difficultystats(val tag_name:String,val difficulty:String,val correct:Int,val total:Int) {
  /**
   * Prints one field per line.
   */
  override fun toString(): String = """
  |Difficultystats [
  |  tag_name: $tag_name
  |  difficulty: $difficulty
  |  correct: $correct
  |  total: $total
  |]
  """.trimMargin()
}
