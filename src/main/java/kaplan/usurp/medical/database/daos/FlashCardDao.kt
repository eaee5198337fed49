/*
 * Room access to three flash-card tables. A single FlashCard record and the deck list are each
 * replaced wholesale by transactional delete-then-insert methods, while local cards are kept per
 * enrollment and edited row by row. Editing a local card's text sets isReset to 1, which
 * getPendingLocalFlashCardList counts. updateLocalCardState puts it back to 0 and clears both
 * error fields. Together the two updates act as a pending flag, raised on edit and lowered once a
 * state is written.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.LocalFlashCard

@Dao
interface FlashCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFLashCard(enrollments: FlashCard)

    /**
     * Returns null when the table is empty; with several rows only the first read comes back.
     */
    @Query("SELECT DISTINCT * FROM ${FlashCard.TABLE_NAME}")
    fun getAllFlashCardData(): FlashCard?

    @Query("DELETE FROM ${FlashCard.TABLE_NAME}")
    fun deleteAllFlashCard()

    /**
     * Deleting first leaves only the new record, and the transaction keeps the old one if the
     * insert fails.
     */
    @Transaction
    fun deleteAndInsertFlashCard(list: FlashCard) {
        deleteAllFlashCard()
        insertAllFLashCard(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllDeckList(enrollments: List<FlashCardDeckList>)

    @Query("SELECT DISTINCT * FROM ${FlashCardDeckList.TABLE_NAME}")
    fun getAllFlashCardDeckList(): List<FlashCardDeckList>

    @Query("DELETE FROM ${FlashCardDeckList.TABLE_NAME}")
    fun deleteAllDeckList()

    @Transaction
    fun deleteAndInsertDeckList(list: List<FlashCardDeckList>) {
        deleteAllDeckList()
        insertAllDeckList(list)
    }

    @Query("SELECT DISTINCT * FROM ${LocalFlashCard.TABLE_NAME} where enrollment_id=:enrollmentId")
    fun getAllLocalFlashCardList(enrollmentId: String): List<LocalFlashCard>

    /**
     * Counts one enrollment's edited cards not yet cleared by updateLocalCardState, and gives 0
     * when there are none.
     */
    @Query("SELECT DISTINCT count(*) FROM ${LocalFlashCard.TABLE_NAME} where enrollment_id=:enrollmentId and isReset=1")
    fun getPendingLocalFlashCardList(enrollmentId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocalFLashCard(flashCard: LocalFlashCard)

    @Query("UPDATE ${LocalFlashCard.TABLE_NAME} SET isReset=0, state=:mState, err_state='',err_comment='' where id=:listId")
    fun updateLocalCardState(listId: Int, mState: String)

    @Query("DELETE FROM ${LocalFlashCard.TABLE_NAME} where id=:listId")
    fun deleteFlashCard(listId: Int)

    @Query("SELECT * FROM ${LocalFlashCard.TABLE_NAME} where id=:listId")
    fun getFlashCardById(listId: Int): LocalFlashCard

    @Query("UPDATE ${LocalFlashCard.TABLE_NAME} SET descr=:mDescription, title=:mTitle, isReset=1 where id=:listId")
    fun updateLocalCard(listId: Int, mDescription: String, mTitle: String)
}
