/*
 * Room access to video transcript lines keyed by videoID. Lines are inserted with replace on
 * conflict, read for one video or in full, and matched by start time to a sequence number.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.VideoTranscriptModel

@Dao
interface VideoTranscriptsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(videoChapter: List<VideoTranscriptModel>)

    /**
     * Unlike the chapter query, this has no ordering clause, so the lines' order is not
     * guaranteed.
     */
    @Query("SELECT * from ${VideoTranscriptModel.TABLE_NAME} where videoID=:video_id ")
    fun getVideoTranscripts(video_id: String): List<VideoTranscriptModel>

    @Query("SELECT * from ${VideoTranscriptModel.TABLE_NAME} ")
    fun getAllVideoTranscripts(): List<VideoTranscriptModel>

    /**
     * Clears transcripts for every video, not just one.
     */
    @Query("DELETE FROM ${VideoTranscriptModel.TABLE_NAME} ")
    fun deleteAll()

    @Transaction
    fun deleteAndInsert(list: List<VideoTranscriptModel>) {
        insertAll(list)

    }

    /**
     * With several of the video's lines at the same start time, the highest sequence is returned.
     */
    @Query("select sequence from ${VideoTranscriptModel.TABLE_NAME}  where startTime=:seekPoint and videoID=:video_id order by sequence desc limit 1")
    fun getCurrentVideoTranscripts(seekPoint: Int?, video_id: String):Int
}
