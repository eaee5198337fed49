/*
 * Immutable record of a question's id, type, exposure string and integer marked value.
 */
package torneria

data class Question(
    val id: String,
    val type : String,
    val exposure:String,
    val marked : Int

) {
    override fun toString(): String = """
  |Question [
  |  id: $id
  |  type: $type
  |  exposure: $exposure
  |  marked: $marked
  |]
  """.trimMargin()
}
