/*
 * Holds one performance row with integer counts and a percentage, per item type and difficulty,
 * plus a labelled multi-line text form.
 */
package torneria

data class GetPerformanceFromDB(
    val name: String,
    val title: String,
    val childAvailable: Int,
    val itemType: String,
    val difficulty: String,
    val correct: Int,
    val maxScore: Int,
    val percentage: Int
) {
  /**
   * Fields print in declaration order.
   */
  override fun toString(): String = """
  |GetPerformanceFromDB [
  |  name: $name
  |  title: $title
  |  childAvailable: $childAvailable
  |  itemType: $itemType
  |  difficulty: $difficulty
  |  correct: $correct
  |  maxScore: $maxScore
  |  percentage: $percentage
  |]
  """.trimMargin()
}
