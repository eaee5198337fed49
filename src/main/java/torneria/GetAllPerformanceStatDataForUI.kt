/*
 * Carries one named set of performance figures, all numeric values as Double, with a multi-line
 * text form.
 */
package torneria

data class GetAllPerformanceStatDataForUI(
        val name:String,val title:String,val items:String,val available:Double,val correct:Double,val incorrect:Double,val timespent:Double,val scoretotal:Double,val maxscore:Double,val percentagecorrectbyscore:Double) {
  /**
   * trimMargin drops each line's indent up to the bar and the blank first and last lines.
   */
  override fun toString(): String = """
  |GetAllPerformanceStatDataForUI [
  |  name: $name
  |  title: $title
  |  items: $items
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
