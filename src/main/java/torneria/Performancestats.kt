/*
 * Immutable per-tag, per-recipe-type record of available, correct and incorrect counts, time
 * spent, score totals and a stored percentage.
 */
package torneria

/**
 * percentagecorrectbyscore is held as passed in, and nothing here derives it from scoretotal and
 * maxscore.
 */
data class Performancestats(
    val tagname:String,
    val recipetype:String,
    val available:Int,
    val correct:Int,
    val incorrect:Int,
    val timespent:Int,
    val scoretotal:Int,
    val maxscore:Int,
    val percentagecorrectbyscore:Double
){
    override fun toString(): String = """
  |Performancestats [
  |  tagname: $tagname
  |  recipetype: $recipetype
  |  available: $available
  |  correct: $correct
  |  incorrect: $incorrect
  |  timespent: $timespent
  |  scoretotal: $scoretotal
  |  maxscore: $maxscore
  |  percentagecorrectbyscore: $percentagecorrectbyscore
  |]
  """.trimMargin()
}
