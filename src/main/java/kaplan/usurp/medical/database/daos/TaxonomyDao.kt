/*
 * Room access to three tables: taxonomy types, taxonomy list items and tag statistics. Only the
 * type table has a transactional delete-then-insert. List items and tag stats are cleared and
 * inserted through separate calls that share no transaction. insertData and insertListData pass
 * their lists straight to insertAll and insertListAll, and both of those replace rows on conflict.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.TagStat.TagStatDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel

@Dao
interface TaxonomyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(taxonomyDataModel: List<TaxonomyTypeDataModel>)

    /**
     * DISTINCT removes only fully identical rows.
     */
    @Query("SELECT DISTINCT * FROM ${TaxonomyTypeDataModel.TABLE_NAME}")
    fun getAllTaxonomyList(): List<TaxonomyTypeDataModel?>?

    @Query("DELETE FROM ${TaxonomyTypeDataModel.TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<TaxonomyTypeDataModel>) {
        deleteAll()
        insertAll(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListAll(taxonomyListItemData: List<TaxonomyListItemDataModel?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(list: List<TaxonomyTypeDataModel>) {
        insertAll(list)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertListData(listData: List<TaxonomyListItemDataModel>) {
        insertListAll(listData)
    }

    @Query("SELECT * from ${TaxonomyListItemDataModel.TABLE_NAME} ")
    fun getAllTaxonomyListItemData(): List<TaxonomyListItemDataModel?>?

    @Query("Delete from ${TaxonomyListItemDataModel.TABLE_NAME} ")
    fun deleteListAll()

    /**
     * If several type rows share the name, the first title read is returned.
     */
    @Query("SELECT DISTINCT title FROM ${TaxonomyTypeDataModel.TABLE_NAME} where taxonomyName=:name")
    fun getTaxonomyTitleByTaxonomyName(name: String): String

    /**
     * Gives one entry per distinct taxonomyName; with no ORDER BY the order is not guaranteed.
     */
    @Query("SELECT  DISTINCT taxonomyName  FROM ${TaxonomyTypeDataModel.TABLE_NAME} ")
    fun getAllTaxonomyItemNames(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTagStatAll(tagStatDataModel: List<TagStatDataModel>)

    /**
     * Reads every tag stat row, unfiltered and unordered.
     */
    @Query("SELECT * FROM ${TagStatDataModel.TABLE_NAME}")
    fun getAllTagStatData(): List<TagStatDataModel>

    @Query("DELETE FROM ${TagStatDataModel.TABLE_NAME}")
    fun deleteTagStatAll()
}
