/*
 * Holds a flashcard's two sides, enrollment id and nullable response.
 */
package kaplan.usurp.medical.sql.entity.flashcard

data class Flashcardmobiledeck(
    val id: String,
    val backsidetext: String,
    val frontsidetext: String,
    val enrollmentId: Int,
    val response: Int?,

    )
