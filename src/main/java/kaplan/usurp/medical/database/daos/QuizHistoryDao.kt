/*
 * Room access to stored quiz history. The whole table is replaced at once by deleteAndInsert in a
 * single transaction, and rows are read back filtered by their enrollmentCode column.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.HistoryData.HistoryModelData

@Dao
interface QuizHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(quizHistory: List<HistoryModelData>)

    /**
     * DISTINCT drops only rows equal in every column.
     */
    @Query("SELECT DISTINCT * FROM ${HistoryModelData.TABLE_NAME} where enrollmentCode=:enrollmentId")
    fun getAllHistoryByEnrollment(enrollmentId: String): List<HistoryModelData>

    @Query("DELETE FROM ${HistoryModelData.TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<HistoryModelData>) {
        deleteAll()
        insertAll(list)
    }
}
