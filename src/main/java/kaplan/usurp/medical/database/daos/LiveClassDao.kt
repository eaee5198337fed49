/*
 * Room access to the daily class table of EnrollmentSession rows. The table is read whole and
 * refreshed by deleteAndInsert, which clears and refills it in one transaction, so a failed insert
 * keeps the old rows.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.enrolments.EnrollmentSession

@Dao
interface LiveClassDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(session: List<EnrollmentSession>)

    @Query("select * from ${EnrollmentSession.DAILY_CLASS_TABLE_NAME}")
    fun getAllLiveClasses(): List<EnrollmentSession>

    @Query("delete from ${EnrollmentSession.DAILY_CLASS_TABLE_NAME}")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<EnrollmentSession>) {
        deleteAll()
        insertAll(list)
    }
}
