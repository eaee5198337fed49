/*
 * Holds one flashcard's type, id and both faces, with a multi-line toString.
 */
package mcat.flashcarddb

data class Content(
        val cardType: String,
        val id: String,
        val frontSide: String,
        val backSide: String
) {
    override fun toString(): String = """
  |Content [
  |  cardType: $cardType
  |  id: $id
  |  frontSide: $frontSide
  |  backSide: $backSide
  |]
  """.trimMargin()
}
