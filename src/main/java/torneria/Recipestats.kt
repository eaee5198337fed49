/*
 * Pairs three integer counts for one recipetype with a Double average, printed one field per line.
 */
package torneria

data class Recipestats(
    val recipetype: String,
    val available: Int,
    val correct: Int,
    val incorrect: Int,
    val averagetimespent: Double
) {
    override fun toString(): String = """
  |Recipestats [
  |  recipetype: $recipetype
  |  available: $available
  |  correct: $correct
  |  incorrect: $incorrect
  |  averagetimespent: $averagetimespent
  |]
  """.trimMargin()
}
