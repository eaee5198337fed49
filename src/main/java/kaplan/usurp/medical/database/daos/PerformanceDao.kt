/*
 * Room access to performance data rows, which are replaced together by a transactional
 * delete-then-insert and read either for one enrollment or by name.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.PerformanceData

@Dao
interface PerformanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(performanceData: List<PerformanceData>)

    @Query("SELECT DISTINCT * FROM ${PerformanceData.PERFORMANCE_TABLE_NAME} where enrollmentId=:enrollmentId")
    fun getPerformanceByEnrollment(enrollmentId: String): List<PerformanceData>

    /**
     * Returns one row; when several share the name, the first one read is returned.
     */
    @Query("SELECT DISTINCT * FROM ${PerformanceData.PERFORMANCE_TABLE_NAME} where name=:name")
    fun getPerformanceByName(name: String): PerformanceData

    @Query("DELETE FROM ${PerformanceData.PERFORMANCE_TABLE_NAME} ")
    fun deleteAll()

    /**
     * Both steps commit together, so a failing insert keeps the previous rows.
     */
    @Transaction
    fun deleteAndInsert(list: List<PerformanceData>) {
        deleteAll()
        insertAll(list)
    }
}
