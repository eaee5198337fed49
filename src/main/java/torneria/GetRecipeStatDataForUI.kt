/*
 * Holds integer counts and an average time for one optionally titled entry.
 */
package torneria

data class GetRecipeStatDataForUI(
        val title:String?,val available:Int,val correct:Int,val incorrect:Int,val averagetimespent:Double
) {
  /**
   * A null title prints as null.
   */
  override fun toString(): String = """
  |GetRecipeStatDataForUI [
  |  title: $title
  |  available: $available
  |  correct: $correct
  |  incorrect: $incorrect
  |  averagetimespent: $averagetimespent
  |]
  """.trimMargin()
}
