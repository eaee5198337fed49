/*
 * Room data access for calendar_table: a bulk insert that replaces rows with clashing keys, a full
 * wipe, a read of every row, and a wipe followed by an insert.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.table.CalendarData

@Dao
public interface CalendarDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(calendarData: List<CalendarData>): List<Long>

    /**
     * Runs deleteAll and then insertAll in one transaction, so a failing insert rolls back the
     * wipe too; returns the new row ids.
     */
    @Transaction
    suspend fun deleteAndInsert(list: List<CalendarData>): List<Long> {
        deleteAll()
        return insertAll(list)
    }

    @Query("DELETE FROM calendar_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM calendar_table")
    suspend fun getAllCalendarData(): List<CalendarData>
}
