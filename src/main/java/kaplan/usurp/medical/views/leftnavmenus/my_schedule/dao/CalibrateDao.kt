/*
 * Room data access for calibrate_table: a bulk insert that replaces rows with clashing keys, a
 * full wipe, a read of every row, and a wipe followed by an insert.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.table.Calibrate

@Dao
interface CalibrateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(calibrate: List<Calibrate>): List<Long>

    /**
     * Runs deleteAll and then insertAll in one transaction, so a failing insert rolls back the
     * wipe too; returns the new row ids.
     */
    @Transaction
    suspend fun deleteAndInsert(calibrate: List<Calibrate>): List<Long> {
        deleteAll()
        return insertAll(calibrate)
    }

    @Query("DELETE FROM calibrate_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM calibrate_table")
    suspend fun getAllCalibrateData(): List<Calibrate>

}
