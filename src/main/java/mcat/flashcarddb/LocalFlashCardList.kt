/*
 * Holds one flash card list row; toString prints each field on its own indented line, trimMargin
 * removing the margin.
 */
package mcat.flashcarddb

data class LocalFlashCardList(
  val id: Int,
  val enrollment_id: String,
  val title: String,
  val description: String,
  val state: String
) {
  override fun toString(): String = """
  |LocalFlashCardList [
  |  id: $id
  |  enrollment_id: $enrollment_id
  |  title: $title
  |  description: $description
  |  state: $state
  |]
  """.trimMargin()
}
