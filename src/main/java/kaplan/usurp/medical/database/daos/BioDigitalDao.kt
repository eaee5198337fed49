/*
 * Room access to the BioDigital object table: rows are inserted with replace on conflict, read all
 * at once, cleared, or swapped wholesale.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.Biodigital.BioDigitalObject

@Dao
interface BioDigitalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(content: List<BioDigitalObject>)

    @Query("Select * from ${BioDigitalObject.BIO_DIGITAL_TABLE_NAME}")
    fun getAllContent(): List<BioDigitalObject>

    @Query("Delete from ${BioDigitalObject.BIO_DIGITAL_TABLE_NAME}")
    fun deleteAll()

    /**
     * Running the delete and the insert in one transaction means a failing insert rolls back the
     * delete, so the old rows stay.
     */
    @Transaction
    fun deleteAndInsert(list: List<BioDigitalObject>) {
        deleteAll()
        insertAll(list)
    }
}
