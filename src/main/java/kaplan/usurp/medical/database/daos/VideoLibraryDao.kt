/*
 * Room access to video activity rows keyed by activityName. The table is replaced whole in one
 * transaction. Progress and completion are written per activity through sequenceId and state. Two
 * suspend reads return either the rows with state 0 or every row.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel

@Dao
interface VideoLibraryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(videoData: List<VideoActivityModel>)

    /**
     * Rows that updateVideoCompletion gives any state other than 0 drop out of this list.
     */
    @Query("SELECT DISTINCT * FROM ${VideoActivityModel.CONTENT_TABLE_NAME} where state=0")
    suspend fun getAllVideoList(): List<VideoActivityModel>

    @Query("SELECT DISTINCT * FROM ${VideoActivityModel.CONTENT_TABLE_NAME} where activityName=:actName")
    fun getVideoActivity(actName: String): VideoActivityModel

    /**
     * Changes every row with that activityName, and none if the name is absent.
     */
    @Query("UPDATE ${VideoActivityModel.CONTENT_TABLE_NAME} set sequenceId=:sequenceId where activityName=:actName")
    fun updateVideoProgress(sequenceId: String, actName: String)

    @Query("UPDATE ${VideoActivityModel.CONTENT_TABLE_NAME} set state=:state where activityName=:actName")
    fun updateVideoCompletion(state: String, actName: String)

    @Query("DELETE FROM ${VideoActivityModel.CONTENT_TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<VideoActivityModel>) {
        deleteAll()
        insertAll(list)
    }

    @Query("SELECT DISTINCT * FROM ${VideoActivityModel.CONTENT_TABLE_NAME}")
    suspend fun getAllVideoListForSp(): List<VideoActivityModel>
}
