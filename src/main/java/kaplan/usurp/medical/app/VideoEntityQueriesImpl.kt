/*
 * Runs the video library's SQL through a SqlDriver. Selects come back as observable Query objects,
 * and inserts, updates and deletes act on the videolibrary and videostatus tables. Each select
 * registers in one of the listener lists held here. Each write runs its statement and then calls
 * notifyQueries with the lists from withStatusQueries, so the library-with-status selects re-run.
 * The two status selects share SELECT_WITH_STATUS and mapWithStatus, so the column order of that
 * statement and the cursor indexes in the mapper must change together. Each bound select keeps its
 * string argument and binds it again on every execution.
 */
package kaplan.usurp.medical.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import mcat.videodb.VideoEntityQueries
import mcat.videodb.VideoLibraryWithVideoStatus
import mcat.videodb.Videochapters
import mcat.videodb.Videotranscripts

/**
 * TransacterImpl over the same driver supplies notifyQueries and transactions. The database
 * reference is used only to reach listener lists when a write notifies.
 */
internal class VideoEntityQueriesImpl(
  private val database: KaplanSQLDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), VideoEntityQueries {
  /**
   * Listener list for getAllVideoListForSp queries; every write in this class notifies it through
   * withStatusQueries.
   */
  internal val getAllVideoListForSp: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getVideoActivity queries, notified by every write together with the list
   * above.
   */
  internal val getVideoActivity: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getVideoChapters queries; no write here passes it to notifyQueries, since
   * none touches videochapters.
   */
  internal val getVideoChapters: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getVideoTranscripts queries; like the chapters list, it is never notified by
   * the writes in this class.
   */
  internal val getVideoTranscripts: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Told by the calendar queries when CalendarData changes.
   */
  internal val getAllActivitiesFromAssignment: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Builds a query with no arguments over SELECT_WITH_STATUS and maps each row through
   * mapWithStatus; the first number is the identifier the driver keys its statement by. The join
   * is inner, so an activity with no status row of the same name is left out. Two library rows and
   * one status row sharing a name yield two results.
   */
  public override fun <T : Any> getAllVideoListForSp(mapper: (
    id: String,
    name: String,
    title: String,
    description: String,
    status: String,
    recommendedTime: Int,
    isTestedOut: Int,
    sequenceId: String
  ) -> T): Query<T> = Query(-1_442_060_796, getAllVideoListForSp, driver, "videoEntity.sq",
      "getAllVideoListForSp", SELECT_WITH_STATUS) { cursor -> mapWithStatus(cursor, mapper) }

  /**
   * Same select, with each row built by the VideoLibraryWithVideoStatus constructor reference.
   */
  public override fun getAllVideoListForSp(): Query<VideoLibraryWithVideoStatus> =
      getAllVideoListForSp(::VideoLibraryWithVideoStatus)

  /**
   * Appends a WHERE on vl.name to the shared join, which leaves exactly one placeholder for
   * ByValueQuery to bind to name. A name with no status row returns nothing, and a duplicated name
   * returns every pairing.
   */
  public override fun <T : Any> getVideoActivity(name: String, mapper: (
    id: String,
    name: String,
    title: String,
    description: String,
    status: String,
    recommendedTime: Int,
    isTestedOut: Int,
    sequenceId: String
  ) -> T): Query<T> = ByValueQuery(getVideoActivity, 377_149_664,
      "$SELECT_WITH_STATUS\nWHERE vl.name = ?", name, "getVideoActivity") { cursor ->
    mapWithStatus(cursor, mapper)
  }

  public override fun getVideoActivity(name: String): Query<VideoLibraryWithVideoStatus> =
      getVideoActivity(name, ::VideoLibraryWithVideoStatus)

  /**
   * SELECT * is mapped by position, so indexes 0 to 7 follow the column order of videochapters;
   * reordering or adding columns there shifts every index. Each column is read with !!, so a NULL
   * throws NullPointerException during mapping. toInt keeps only the low 32 bits, so 4_294_967_297
   * becomes 1.
   */
  public override fun <T : Any> getVideoChapters(videoId: String, mapper: (
    pos: Int,
    videoId: String,
    topicTime: Int,
    topicName: String,
    status: String,
    qualityScore: String,
    isCurrentText: Int,
    endTime: Int
  ) -> T): Query<T> = ByValueQuery(getVideoChapters, -827_198_569,
      "SELECT * FROM videochapters WHERE videoId = ?", videoId, "getVideoChapters") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt()
    )
  }

  public override fun getVideoChapters(videoId: String): Query<Videochapters> =
      getVideoChapters(videoId, ::Videochapters)

  /**
   * Every transcript column is read as nullable, so NULL values reach the mapper as null rather
   * than failing. The positional mapping still depends on the table's column order.
   */
  public override fun <T : Any> getVideoTranscripts(videoId: String, mapper: (
    videoId: String?,
    num: String?,
    startTime: Int?,
    endTime: Int?,
    textValue: String?,
    isCurrentText: Int?
  ) -> T): Query<T> = ByValueQuery(getVideoTranscripts, -1_134_363_636,
      "SELECT * FROM videotranscripts WHERE videoId = ?", videoId, "getVideoTranscripts") { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getLong(2)?.toInt(),
      cursor.getLong(3)?.toInt(),
      cursor.getString(4),
      cursor.getLong(5)?.toInt()
    )
  }

  public override fun getVideoTranscripts(videoId: String): Query<Videotranscripts> =
      getVideoTranscripts(videoId, ::Videotranscripts)

  /**
   * Binds eleven placeholders by 1-based index in the order of the column list, and the 11 passed
   * to execute is that parameter count. A null recipeType is stored as NULL. Int values are
   * widened with toLong because the cursor and binder work in Long.
   */
  public override fun insertVideoLibrary(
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
  ) {
    driver.execute(2_135_659_013, """
        |INSERT INTO videolibrary (title, recommendedTime, activityType, name, description, source, url, isLearningPathActivity, sequenceId, recipeType, collectionName)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 11) {
          bindString(1, title)
          bindLong(2, recommendedTime.toLong())
          bindString(3, activityType)
          bindString(4, name)
          bindString(5, description)
          bindString(6, source)
          bindString(7, url)
          bindLong(8, isLearningPathActivity.toLong())
          bindString(9, sequenceId)
          bindString(10, recipeType)
          bindString(11, collectionName)
        }
    // Library rows feed both status selects through the join, so their listeners must re-run. The
    // statement identifier is reused as the notification key.
    notifyQueries(2_135_659_013) { withStatusQueries() }
  }

  /**
   * Adds one status row. It appears in the joined selects only once a videolibrary row carries the
   * same name.
   */
  public override fun insertVideoStatus(
    id: String,
    name: String,
    status: String,
    isTestedOut: Int,
    score: Int
  ) {
    driver.execute(2_080_543_080, """
        |INSERT INTO videostatus (id, name, status, isTestedOut, score)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, id)
          bindString(2, name)
          bindString(3, status)
          bindLong(4, isTestedOut.toLong())
          bindLong(5, score.toLong())
        }
    notifyQueries(2_080_543_080) { withStatusQueries() }
  }

  public override fun deleteFromVideoLibrary() {
    // No WHERE clause, so every library row is removed and the joined selects then return no rows.
    driver.execute(24_363_841, """DELETE FROM videolibrary""", 0)
    notifyQueries(24_363_841) { withStatusQueries() }
  }

  public override fun deleteFromVideoStatus() {
    // Removes all status rows. Because the join needs a status row, both status selects return
    // empty afterwards even though library rows remain.
    driver.execute(1_873_889_452, """DELETE FROM videostatus""", 0)
    notifyQueries(1_873_889_452) { withStatusQueries() }
  }

  /**
   * Keyed by the activity name; the status id is written as given.
   */
  public override fun updateVideoCompletion(
    id: String,
    status: String,
    isTestedOut: Int,
    name: String
  ) {
    // Updates every status row whose name matches, id included. If none matches, nothing is
    // written and no row is inserted, yet listeners are still notified.
    driver.execute(773_628_482,
        """UPDATE videostatus SET id = ?, status = ?, isTestedOut = ? WHERE name = ?""", 4) {
      bindString(1, id)
      bindString(2, status)
      bindLong(3, isTestedOut.toLong())
      bindString(4, name)
    }
    notifyQueries(773_628_482) { withStatusQueries() }
  }

  public override fun updateVideoProgress(sequenceId: String, name: String) {
    // Sets sequenceId on all library rows with this name; a name with no row leaves the table
    // unchanged.
    driver.execute(1_610_342_931, """UPDATE videolibrary SET sequenceId = ? WHERE name = ?""", 2) {
      bindString(1, sequenceId)
      bindString(2, name)
    }
    notifyQueries(1_610_342_931) { withStatusQueries() }
  }

  /**
   * Read through database.videoEntityQueries at call time, so the queries notified are the ones
   * registered there when the write finishes.
   */
  private fun withStatusQueries(): List<Query<*>> =
      database.videoEntityQueries.getAllVideoListForSp + database.videoEntityQueries.getVideoActivity

  /**
   * Indexes follow the column list of SELECT_WITH_STATUS: 0 is vs.id, 4 is vs.status, and 5 and 6
   * are recommendedTime and isTestedOut. Any NULL throws through !!.
   */
  private fun <T : Any> mapWithStatus(cursor: SqlCursor, mapper: (
    id: String,
    name: String,
    title: String,
    description: String,
    status: String,
    recommendedTime: Int,
    isTestedOut: Int,
    sequenceId: String
  ) -> T): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getString(4)!!,
    cursor.getLong(5)!!.toInt(),
    cursor.getLong(6)!!.toInt(),
    cursor.getString(7)!!
  )

  /**
   * A select bound to one string value; it re-runs with the same value on every notification of
   * its listener list.
   */
  private inner class ByValueQuery<out T : Any>(
    queries: MutableList<Query<*>>,
    private val identifier: Int,
    private val sql: String,
    public val value: String,
    private val label: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queries, mapper) {
    // Binds the stored value at index 1 on each execution, so a re-run after a notification
    // repeats the original filter.
    public override fun execute(): SqlCursor = driver.executeQuery(identifier, sql, 1) {
      bindString(1, value)
    }

    // The label names the query for debugging output, for example videoEntity.sq:getVideoChapters.
    public override fun toString(): String = "videoEntity.sq:$label"
  }

  /**
   * Holds the join text shared by getAllVideoListForSp and getVideoActivity; getVideoActivity adds
   * its WHERE after a newline.
   */
  private companion object {
    /**
     * Each library row with the status row of the same activity name.
     */
    const val SELECT_WITH_STATUS: String = """SELECT vs.id, vl.name, vl.title, vl.description, vs.status, vl.recommendedTime, vs.isTestedOut, vl.sequenceId
FROM videolibrary vl
JOIN videostatus vs ON vs.name = vl.name"""
  }
}
