/*
 * Counts flashcards per study state, with every count defaulting to zero and the whole object
 * Java-serializable.
 */
package kaplan.usurp.medical.model.ResponseModel

import java.io.Serializable

data class FlashcardStats(
    val learnCount: Int = 0,
    val masteredCount: Int = 0,
    val practicingCount: Int = 0,
    val reviewCount: Int = 0,
    val totalCount: Int = 0,
    val unseenCount: Int = 0
) : Serializable
