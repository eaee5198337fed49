/*
 * Holds one deck-list row, with every field non-null, and prints it as a labelled block.
 */
package mcat.flashcarddb

data class FlashCardDeckList (
    val id: Int,
    val deckName: String,
    val typologyId: Int,
    val contentIds: String,
    val created_at: String,
    val updated_at: String,
    val stats: String
) {
    /**
     * contentIds and stats print as the raw stored strings.
     */
    override fun toString(): String = """
  |FlashCardDeckList [
  |  id: $id
  |  deckName: $deckName
  |  typologyId: $typologyId
  |  contentIds: $contentIds
  |  created_at: $created_at
  |  updated_at: $updated_at
  |  stats: $stats
  |]
  """.trimMargin()
}
