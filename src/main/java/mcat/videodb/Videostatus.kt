/*
 * Immutable record of five values keyed by an id, with data-class equality and copy.
 */
package mcat.videodb

data class Videostatus(
    val id: String,
    val name: String,
    val status: String,
    val isTestedOut: Int,
    val score: Int,
) {
    /**
     * trimMargin drops the raw string's blank first and last lines along with each bar margin.
     */
    override fun toString(): String = """
  |Videostatus [
  |  id: $id
  |  name: $name
  |  status: $status
  |  isTestedOut: $isTestedOut
  |  score: $score
  |]
  """.trimMargin()
}
