/*
 * Declares the SQLDelight queries for the local video tables. Each read comes in two forms: one
 * takes a mapper that receives the columns in the listed order, the other returns the generated
 * row type. Both return a Query that runs only when executed, for example with executeAsList.
 * Transacter lets callers group several inserts or deletes in one transaction.
 */
package mcat.videodb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries over the video library, video status, chapter and transcript tables of videoEntity.sq.
 */
interface VideoEntityQueries : Transacter {
  fun insertVideoLibrary(
    title: String,
    recommendedTime: Int,
    activityType: String,
    name: String,
    description: String,
    source: String,
    url: String,
    isLearningPathActivity: Int,
    sequenceId: String,
    recipeType: String?,
    collectionName: String
  )

  fun insertVideoStatus(
    id: String,
    name: String,
    status: String,
    isTestedOut: Int,
    score: Int
  )

  fun deleteFromVideoLibrary()

  fun deleteFromVideoStatus()

  /**
   * Its rows combine columns written by insertVideoLibrary (title, description, recommendedTime,
   * sequenceId) and by insertVideoStatus (id, status, isTestedOut); VideoLibraryViewModelBase
   * reads status and isTestedOut from it.
   */
  fun <T : Any> getAllVideoListForSp(mapper: (
    id: String,
    name: String,
    title: String,
    description: String,
    status: String,
    recommendedTime: Int,
    isTestedOut: Int,
    sequenceId: String
  ) -> T): Query<T>

  fun getAllVideoListForSp(): Query<VideoLibraryWithVideoStatus>

  fun <T : Any> getVideoActivity(name: String, mapper: (
    id: String,
    name: String,
    title: String,
    description: String,
    status: String,
    recommendedTime: Int,
    isTestedOut: Int,
    sequenceId: String
  ) -> T): Query<T>

  fun getVideoActivity(name: String): Query<VideoLibraryWithVideoStatus>

  fun <T : Any> getVideoChapters(videoId: String, mapper: (
    pos: Int,
    videoId: String,
    topicTime: Int,
    topicName: String,
    status: String,
    qualityScore: String,
    isCurrentText: Int,
    endTime: Int
  ) -> T): Query<T>

  fun getVideoChapters(videoId: String): Query<Videochapters>

  /**
   * Unlike the other reads, every transcript column can be null, so mappers must handle missing
   * values.
   */
  fun <T : Any> getVideoTranscripts(videoId: String, mapper: (
    videoId: String?,
    num: String?,
    startTime: Int?,
    endTime: Int?,
    textValue: String?,
    isCurrentText: Int?
  ) -> T): Query<T>

  fun getVideoTranscripts(videoId: String): Query<Videotranscripts>

  fun updateVideoCompletion(
    id: String,
    status: String,
    isTestedOut: Int,
    name: String
  )

  fun updateVideoProgress(sequenceId: String, name: String)
}
