/*
 * Room access to the enrollment admin table, laid out like the enrollment response DAO. Rows are
 * replaced together in one transaction, read all at once from a coroutine, or queried for one
 * enrollment's expiration date.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.login.EnrollmentAdminApi

@Dao
interface LpEnrollmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(enrollments: List<EnrollmentAdminApi>)

    @Query("SELECT DISTINCT * FROM ${EnrollmentAdminApi.ENROLLMENT_ADMIN_TABLE_NAME}")
    suspend fun getAllEnrollments(): List<EnrollmentAdminApi>

    @Query("DELETE FROM ${EnrollmentAdminApi.ENROLLMENT_ADMIN_TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<EnrollmentAdminApi>) {
        deleteAll()
        insertAll(list)
    }

    /**
     * Looks up by EnrollmentCode; if several rows share the code, only the first date read is
     * returned.
     */
    @Query("SELECT DISTINCT data_expiration_date FROM ${EnrollmentAdminApi.ENROLLMENT_ADMIN_TABLE_NAME} where EnrollmentCode=:enrollmentId")
    fun getExpirationDate(enrollmentId: String): String
}
