/*
 * Wraps a single name with a labelled multi-line text form.
 */
package torneria

data class Recipenames(
    val name: String
) {
    override fun toString(): String = """
  |Recipenames [
  |  name: $name
  |]
  """.trimMargin()
}
