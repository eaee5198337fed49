/*
 * Immutable record of a flashcard list with title, description and state.
 */
package kaplan.usurp.medical.sql.entity.flashcard

data class LocalFlashCardList(
    val id: Int,
    val enrollment_id: String,
    val title: String,
    val description: String,
    val state: String
)
