/*
 * Holds one mobile deck card with front and back text and an optional response, printed as a
 * labelled block.
 */
package mcat.flashcarddb

data class Flashcardmobiledeck (
    val id: String,
    val backsidetext: String,
    val frontsidetext: String,
    val enrollmentId: Int,
    val response: Int?
) {
    override fun toString(): String = """
  |Flashcardmobiledeck [
  |  id: $id
  |  backsidetext: $backsidetext
  |  frontsidetext: $frontsidetext
  |  enrollmentId: $enrollmentId
  |  response: $response
  |]
  """.trimMargin()
}
