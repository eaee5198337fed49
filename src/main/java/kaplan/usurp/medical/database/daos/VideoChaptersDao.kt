/*
 * Room access to video chapter rows keyed by videoID. A video's chapters are read in sequence
 * order, replaced per video in one transaction, and looked up or updated by startTime to map a
 * seek point to a chapter sequence.
 */
package kaplan.usurp.medical.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kaplan.usurp.medical.model.VideoChapterModel

@Dao
interface VideoChaptersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(videoChapter: List<VideoChapterModel>)

    /**
     * Ascending sequence returns the chapters in order, so stored sequences 3, 1, 2 come back as
     * 1, 2, 3.
     */
    @Query("SELECT * from ${VideoChapterModel.TABLE_NAME} where videoID=:video_id order by sequence ASC")
    fun getVideoChapters(video_id: String): List<VideoChapterModel>

    @Query("SELECT * from ${VideoChapterModel.TABLE_NAME} ")
    fun getAllVideoChapters(): List<VideoChapterModel>

    /**
     * Removes only the given video's chapters, leaving other videos' rows in place.
     */
    @Query("DELETE FROM ${VideoChapterModel.TABLE_NAME}  where videoID=:video_id ")
    fun deleteAll(video_id: String)

    /**
     * The delete and insert share a transaction, so the video's old chapters survive a failed
     * insert.
     */
    @Transaction
    fun deleteAndInsert(list: List<VideoChapterModel>, video_id: String) {
        deleteAll(video_id)
        insertAll(list)
    }

    /**
     * Where several of the video's chapters share a start time, the highest sequence wins.
     */
    @Query("select sequence from ${VideoChapterModel.TABLE_NAME}  where startTime=:seekPoint and videoID=:video_id order by sequence desc limit 1")
    fun getCurrentVideoChapters(seekPoint: Int?, video_id: String):Int

    /**
     * Sets endTime on the video's chapters with that start time; other videos are untouched.
     */
    @Query("update ${VideoChapterModel.TABLE_NAME} set endTime=:mTime where startTime=:startTime and videoID=:video_id")
    fun updateVideoChaptersEndTime(startTime: Int?,mTime:Int?, video_id: String)
}
