/*
 * Runs the read, insert and delete statements for the liveClass, BioDigital and enrollmentLp
 * tables through a SqlDriver, and tells observers of the reads when a write changes their data.
 * Each read comes in two forms: a generic one that passes cursor columns, by position, to a
 * caller's mapper, and a plain one that uses a row class constructor as that mapper. Every Query
 * built here is registered in one of four listener lists. Every insert or delete then calls
 * notifyQueries on the lists whose results that statement can change, so their listeners are told
 * to read again.
 */
package kaplan.usurp.medical.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import dorvotor.BioDigital
import dorvotor.EnrollmentEntityQueries
import dorvotor.EnrollmentLp
import dorvotor.GetExpirationDate
import dorvotor.LiveClass

internal class EnrollmentEntityQueriesImpl(
  private val database: KaplanSQLDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EnrollmentEntityQueries {
  /**
   * These are listener lists: a Query created by the matching read method adds itself here while
   * it is observed, and notifyQueries walks the lists after writes. Copy-on-write lets a list be
   * iterated while listeners are added or removed.
   */
  internal val getAllLiveClasses: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllContentFromBioDigital: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllEnrollmentLP: MutableList<Query<*>> = copyOnWriteList()

  internal val getExpirationDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so the mapper's parameter order must match the
   * liveClass column order. A NULL id makes the !! throw, and toInt narrows the Long, so
   * 4294967297 would come back as 1.
   */
  public override fun <T : Any> getAllLiveClasses(mapper: (
    id: Int,
    liveClassId: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    deliveryType: String?,
    description: String?
  ) -> T): Query<T> = Query(1_231_300_770, getAllLiveClasses, driver, "enrollmentEntity.sq",
      "getAllLiveClasses", "SELECT * FROM liveClass") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)
    )
  }

  /**
   * Uses the LiveClass constructor as the mapper, so callers get row objects without handling
   * cursor columns.
   */
  public override fun getAllLiveClasses(): Query<LiveClass> = getAllLiveClasses { id,
      liveClassId, name, startDate, endDate, sessionUrl, deliveryType, description ->
    LiveClass(
      id,
      liveClassId,
      name,
      startDate,
      endDate,
      sessionUrl,
      deliveryType,
      description
    )
  }

  /**
   * Reads by position like getAllLiveClasses: column 1 is taken as content_title and column 2 as
   * content_url, the reverse of the order in which insertBioDigital names them.
   */
  public override fun <T : Any> getAllContentFromBioDigital(mapper: (
    uid: Int,
    content_title: String?,
    content_url: String?,
    content_thumbnail_url: String?
  ) -> T): Query<T> = Query(-762_023_653, getAllContentFromBioDigital, driver, "enrollmentEntity.sq",
      "getAllContentFromBioDigital", "SELECT * FROM BioDigital") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public override fun getAllContentFromBioDigital(): Query<BioDigital> =
      getAllContentFromBioDigital { uid, content_title, content_url, content_thumbnail_url ->
    BioDigital(
      uid,
      content_title,
      content_url,
      content_thumbnail_url
    )
  }

  /**
   * isExpired is the only nullable integer here: a NULL becomes null through ?., while a NULL id
   * or section makes the !! throw.
   */
  public override fun <T : Any> getAllEnrollmentLP(mapper: (
    id: String,
    startDate: String?,
    endDate: String?,
    isExpired: Int?,
    status: String?,
    organizationClassId: String?,
    organizationClass: String?,
    section: Int
  ) -> T): Query<T> = Query(1_174_827_392, getAllEnrollmentLP, driver, "enrollmentEntity.sq",
      "getAllEnrollmentLP", "SELECT * FROM enrollmentLp") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)?.toInt(),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)!!.toInt()
    )
  }

  public override fun getAllEnrollmentLP(): Query<EnrollmentLp> = getAllEnrollmentLP { id,
      startDate, endDate, isExpired, status, organizationClassId, organizationClass, section ->
    EnrollmentLp(
      id,
      startDate,
      endDate,
      isExpired,
      status,
      organizationClassId,
      organizationClass,
      section
    )
  }

  /**
   * Unlike the table-wide reads, this query takes a parameter, so it is built as a
   * GetExpirationDateQuery that binds enrollmentId each time it executes. Its cursor has the
   * single column endDate.
   */
  public override fun <T : Any> getExpirationDate(enrollmentId: String, mapper: (endDate: String?)
      -> T): Query<T> = GetExpirationDateQuery(enrollmentId) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  /**
   * A stored NULL endDate arrives as a GetExpirationDate holding null rather than as a missing
   * row.
   */
  public override fun getExpirationDate(enrollmentId: String): Query<GetExpirationDate> =
      getExpirationDate(enrollmentId) { endDate ->
    GetExpirationDate(
      endDate
    )
  }

  public override fun deleteLiveClass(): Unit {
    driver.execute(1_146_541_492, """DELETE FROM liveClass""", 0)
    // Of the reads shown, only getAllLiveClasses reads liveClass, so only its listeners are told
    // that the table changed.
    notifyQueries(1_146_541_492) { database.enrollmentEntityQueries.getAllLiveClasses }
  }

  public override fun deleteBioDigital(): Unit {
    driver.execute(1_399_123_752, """DELETE FROM BioDigital""", 0)
    notifyQueries(1_399_123_752) { database.enrollmentEntityQueries.getAllContentFromBioDigital }
  }

  public override fun deleteEnrollmentLP(): Unit {
    driver.execute(401_992_896, """DELETE FROM enrollmentLp""", 0)
    // Both getAllEnrollmentLP and getExpirationDate read enrollmentLp, so the two lists are joined
    // with + and notified together. Without getExpirationDate, an observed expiration date would
    // keep the value of a deleted row.
    notifyQueries(401_992_896) { database.enrollmentEntityQueries.getAllEnrollmentLP +
        database.enrollmentEntityQueries.getExpirationDate }
  }

  public override fun insertLiveClass(
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    deliveryType: String?,
    description: String?
  ): Unit {
    // The trailing 7 is the number of ? placeholders. trimMargin strips the | margins before the
    // SQL reaches the driver.
    driver.execute(-1_568_315_290, """
        |INSERT INTO liveClass (id , name, startDate, endDate, sessionUrl, deliveryType, description)
        |VALUES (?, ?, ?, ?, ? , ? , ?)
        """.trimMargin(), 7) {
          // Placeholders are 1-based and are bound in the INSERT column order, not the table's
          // SELECT * order. The last bind skips the increment because no parameter follows it.
          var parameterIndex = 1
          bindString(parameterIndex++, id)
          bindString(parameterIndex++, name)
          bindString(parameterIndex++, startDate)
          bindString(parameterIndex++, endDate)
          bindString(parameterIndex++, sessionUrl)
          bindString(parameterIndex++, deliveryType)
          bindString(parameterIndex, description)
        }
    notifyQueries(-1_568_315_290) { database.enrollmentEntityQueries.getAllLiveClasses }
  }

  public override fun insertBioDigital(
    uid: Int?,
    content_url: String?,
    content_title: String?,
    content_thumbnail_url: String?
  ): Unit {
    driver.execute(-1_157_057_866, """
        |INSERT INTO BioDigital (uid , content_url , content_title, content_thumbnail_url)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          var parameterIndex = 1
          // The Int uid is widened to Long for binding, and a null uid binds SQL NULL through the
          // ?. call.
          bindLong(parameterIndex++, uid?.toLong())
          bindString(parameterIndex++, content_url)
          bindString(parameterIndex++, content_title)
          bindString(parameterIndex, content_thumbnail_url)
        }
    notifyQueries(-1_157_057_866) { database.enrollmentEntityQueries.getAllContentFromBioDigital }
  }

  public override fun insertEnrollmentLP(
    startDate: String?,
    endDate: String?,
    isExpired: Int?,
    status: String?,
    organizationClassId: String?,
    organizationClass: String?,
    section: Int
  ): Unit {
    driver.execute(632_751_310, """
        |INSERT INTO enrollmentLp (startDate, endDate, isExpired, status, organizationClassId, organizationClass, section)
        |VALUES (? ,? ,? , ?, ? , ? ,?)
        """.trimMargin(), 7) {
          var parameterIndex = 1
          bindString(parameterIndex++, startDate)
          bindString(parameterIndex++, endDate)
          // isExpired may be bound as NULL, but section is non-null, which matches the !! on
          // column 7 in getAllEnrollmentLP.
          bindLong(parameterIndex++, isExpired?.toLong())
          bindString(parameterIndex++, status)
          bindString(parameterIndex++, organizationClassId)
          bindString(parameterIndex++, organizationClass)
          bindLong(parameterIndex, section.toLong())
        }
    // As in deleteEnrollmentLP, a new enrollmentLp row can change both reads, so both lists are
    // notified.
    notifyQueries(632_751_310) { database.enrollmentEntityQueries.getAllEnrollmentLP +
        database.enrollmentEntityQueries.getExpirationDate }
  }

  /**
   * Passing getExpirationDate to the Query constructor puts instances in that listener list, which
   * is how the two enrollmentLp writes reach them. enrollmentId is kept so that every execute
   * binds the same value again.
   */
  private inner class GetExpirationDateQuery<out T : Any>(
    public val enrollmentId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getExpirationDate, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1_589_959_270,
        """SELECT endDate FROM enrollmentLp WHERE id = ?""", 1) {
      bindString(1, enrollmentId)
    }

    /**
     * Returns the source file and query name in the same form as the labels given to the other
     * Query objects.
     */
    public override fun toString(): String = "enrollmentEntity.sq:getExpirationDate"
  }
}
