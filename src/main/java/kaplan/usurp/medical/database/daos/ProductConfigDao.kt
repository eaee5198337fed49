/*
 * Room access to the product configuration table. deleteAndInsert clears the table and inserts the
 * new record in one transaction, so afterwards it holds only that record. getProductConfig then
 * reads it back.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.login.ProductConfiguration

@Dao
interface ProductConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(productConfig: ProductConfiguration)

    @Query("SELECT DISTINCT * FROM ${ProductConfiguration.PRODUCT_CONFIG_TABLE_NAME}")
    fun getProductConfig(): ProductConfiguration

    @Query("DELETE FROM ${ProductConfiguration.PRODUCT_CONFIG_TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: ProductConfiguration) {
        deleteAll()
        insertAll(list)
    }
}
