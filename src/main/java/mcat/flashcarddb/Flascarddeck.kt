/*
 * Describes a flashcard deck by name, typology id and card counts per category, and prints each
 * field on its own line.
 */
package mcat.flashcarddb

data class Flascarddeck(
        val id: Int,
        val name: String,
        val typologyId: Int,
//        3 fields for new/review/learn card categories
        val newCount: Int,
        val learnCount: Int,
        val reviewCount: Int,
        val practicingCount: Int,
//        total card count
        val totalCount: Int
) {
    /**
     * trimMargin cuts each line up to its leading pipe and drops the blank first and last lines.
     */
    override fun toString(): String = """
  |Flascarddeck [
  |  id: $id
  |  name: $name
  |  typologyId: $typologyId
  |  newCount: $newCount
  |  learnCount: $learnCount
  |  reviewCount: $reviewCount
  |  practicingCount: $practicingCount
  |  totalCount: $totalCount
  |]
  """.trimMargin()
}
