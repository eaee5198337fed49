/*
 * Room access to the enrollment response table. The table is refreshed wholesale through
 * deleteAndInsert. It is read either in full, from a coroutine, or for one enrollment's data
 * expiration date.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.login.EnrollmentResponse

@Dao
interface EnrollmentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(enrollments: List<EnrollmentResponse>)

    /**
     * DISTINCT only drops rows identical in every column, and being suspend this must be called
     * from a coroutine.
     */
    @Query("SELECT DISTINCT * FROM ${EnrollmentResponse.ENROLLMENT_TABLE_NAME}")
    suspend fun getAllEnrollments(): List<EnrollmentResponse>

    @Query("DELETE FROM ${EnrollmentResponse.ENROLLMENT_TABLE_NAME} ")
    fun deleteAll()

    /**
     * Delete and insert share one transaction, so a failed insert leaves the previous rows in
     * place.
     */
    @Transaction
    fun deleteAndInsert(list: List<EnrollmentResponse>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Matches on the EnrollmentCode column; if several rows share the code, the first date read is
     * returned.
     */
    @Query("SELECT DISTINCT data_expiration_date FROM ${EnrollmentResponse.ENROLLMENT_TABLE_NAME} where EnrollmentCode=:enrollmentId")
    fun getExpirationDate(enrollmentId: String): String
}
