/*
 * Runs SQL over two SQLite tables, CalendarData and Calibrate, through a SqlDriver and returns
 * reactive SQLDelight Query objects for calendar views. Most reads join Calibrate to CalendarData
 * on id. They reshape the timezone-adjusted start and end strings into display text such as
 * 12-hour times, month names, day numbers and weekday labels. Each read has two overloads: a
 * generic one that hands cursor columns by position to a caller's mapper, and a no-argument one
 * that builds the matching row class. Live Query objects sit in per-read copy-on-write lists, and
 * each insert or delete calls notifyQueries on the lists whose results that write can change, so
 * observers re-run.
 */
package kaplan.usurp.medical.app

import calendardb.CalendarData
import calendardb.CalendarEntityQueries
import calendardb.Calibrate
import calendardb.CheckLiveClassAfterTargetedDate
import calendardb.GetAllAssignments
import calendardb.GetAllPastClasses
import calendardb.GetAllPastWorkshop
import calendardb.GetAllScheduleBasedOnDate
import calendardb.GetAllScheduleForTheWeek
import calendardb.GetAllUpcomingClasses
import calendardb.GetAllUpcomingWorkshop
import calendardb.GetLiveClass
import calendardb.GetLiveWorkshop

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Implements CalendarEntityQueries on TransacterImpl, which supplies notifyQueries and transaction
 * support to the write methods. The database reference is used only inside those writes, to reach
 * the listener lists, including one owned by videoEntityQueries.
 */
internal class CalendarEntityQueriesImpl(
  private val database: KaplanSQLDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CalendarEntityQueries {
  /**
   * Live Query objects for getAllCalendarData. A Query adds itself when it gains its first
   * listener and removes itself when it loses its last, and notifyQueries walks the list.
   * Copy-on-write lets that walk run while listeners are being added or removed. Of the writes
   * here, insertCalendarData and deleteAllCalendarData notify it.
   */
  internal val getAllCalendarData: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllCalibrateData; of the writes here, insertCalibrate and
   * deleteAllCalibrate notify it, since it reads Calibrate alone.
   */
  internal val getAllCalibrateData: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for the per-day schedule, shared by every GetAllScheduleBasedOnDateQuery; all
   * four writes here notify it because the query joins both tables.
   */
  internal val getAllScheduleBasedOnDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllAssignments; all four writes here notify it.
   */
  internal val getAllAssignments: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list shared by every GetAllScheduleForTheWeekQuery; all four writes here notify it.
   */
  internal val getAllScheduleForTheWeek: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllUpcomingClasses; all four writes here notify it.
   */
  internal val getAllUpcomingClasses: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllPastClasses; all four writes here notify it.
   */
  internal val getAllPastClasses: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllUpcomingWorkshop; all four writes here notify it.
   */
  internal val getAllUpcomingWorkshop: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getAllPastWorkshop; all four writes here notify it.
   */
  internal val getAllPastWorkshop: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getLiveClass; all four writes here notify it.
   */
  internal val getLiveClass: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for getLiveWorkshop; all four writes here notify it.
   */
  internal val getLiveWorkshop: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list shared by every CheckLiveClassAfterTargetedDateQuery; all four writes here
   * notify it.
   */
  internal val checkLiveClassAfterTargetedDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads every CalendarData row with SELECT *, so the mapper depends on the table's column order.
   * Index 0 is rowid, followed by the fifteen columns in the same order insertCalendarData lists
   * them. The !! on index 0 throws if that column is null. Integer columns arrive as Long and are
   * narrowed with toInt, which keeps only the low 32 bits of larger values.
   */
  public override fun <T : Any> getAllCalendarData(mapper: (
    rowid: Int,
    position: Int?,
    id: String?,
    title: String?,
    name: String?,
    moduleType: String?,
    status: String?,
    is_tested_out: Int?,
    activityType: String?,
    recommendedTime: Int?,
    startDate: String?,
    endDate: String?,
    description: String?,
    sessionUrl: String?,
    deliveryType: String?,
    activities: String?,
  ) -> T): Query<T> = Query(-1852556352, getAllCalendarData, driver, "calendarEntity.sq",
      "getAllCalendarData", "SELECT * FROM CalendarData") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9)?.toInt(),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)
    )
  }

  /**
   * Default mapper copying each positional value into CalendarData in the same order; a change to
   * the table's columns needs matching edits to both overloads and to insertCalendarData.
   */
  public override fun getAllCalendarData(): Query<CalendarData> = getAllCalendarData { rowid,
      position, id, title, name, moduleType, status, is_tested_out, activityType, recommendedTime,
      startDate, endDate, description, sessionUrl, deliveryType, activities ->
    CalendarData(
      rowid,
      position,
      id,
      title,
      name,
      moduleType,
      status,
      is_tested_out,
      activityType,
      recommendedTime,
      startDate,
      endDate,
      description,
      sessionUrl,
      deliveryType,
      activities
    )
  }

  /**
   * Reads every Calibrate row with SELECT *. Index 0 is rowid, followed by the eight columns in
   * the order insertCalibrate lists them. Only rowid is asserted non-null.
   */
  public override fun <T : Any> getAllCalibrateData(mapper: (
    rowid: Int,
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    moduleType: String?,
    sessionId: String?,
    startDateOnTimezone: String?,
    endDateOnTimezone: String?,
  ) -> T): Query<T> = Query(845252185, getAllCalibrateData, driver, "calendarEntity.sq",
      "getAllCalibrateData", "SELECT * FROM Calibrate") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)
    )
  }

  /**
   * Default mapper building Calibrate from the nine positional values in table order.
   */
  public override fun getAllCalibrateData(): Query<Calibrate> = getAllCalibrateData { rowid, id,
      name, startDate, endDate, moduleType, sessionId, startDateOnTimezone, endDateOnTimezone ->
    Calibrate(
      rowid,
      id,
      name,
      startDate,
      endDate,
      moduleType,
      sessionId,
      startDateOnTimezone,
      endDateOnTimezone
    )
  }

  /**
   * Returns the joined rows whose start date, the date part of startDateOnTimezone, equals
   * targetDate. GetAllScheduleBasedOnDateQuery binds the argument on every execution. Because
   * DATE() yields 'YYYY-MM-DD' text, targetDate must be in that form to match. Indexes 3, 7, 8 and
   * 9 are built from the timestamps, so a row with a null or unparseable timestamp makes these !!
   * throw NullPointerException while mapping.
   */
  public override fun <T : Any> getAllScheduleBasedOnDate(targetDate: String, mapper: (
    position: Int?,
    assignmentName: String?,
    startDateOnTimezone: String?,
    startDate: String,
    description: String?,
    endDateOnTimezone: String?,
    deliveryType: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    isPastDays: Long,
    weekDay: String,
    assignmentTitle: String?,
    activities: String?,
    moduleType: String?,
    sessionUrl: String?,
  ) -> T): Query<T> = GetAllScheduleBasedOnDateQuery(targetDate) { cursor ->
    mapper(
      cursor.getLong(0)?.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)?.toInt(),
      cursor.getLong(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16)
    )
  }

  /**
   * Default mapper for the per-day schedule; the position of each lambda parameter must match the
   * column index read in the generic overload.
   */
  public override fun getAllScheduleBasedOnDate(targetDate: String):
      Query<GetAllScheduleBasedOnDate> = getAllScheduleBasedOnDate(targetDate) { position,
      assignmentName, startDateOnTimezone, startDate, description, endDateOnTimezone,
      deliveryType, startTime, endTime, month, day, isPastDays, weekDay, assignmentTitle,
      activities, moduleType, sessionUrl ->
    GetAllScheduleBasedOnDate(
      position,
      assignmentName,
      startDateOnTimezone,
      startDate,
      description,
      endDateOnTimezone,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      isPastDays,
      weekDay,
      assignmentTitle,
      activities,
      moduleType,
      sessionUrl
    )
  }

  /**
   * Lists the joined rows whose Calibrate moduleType is Assignments, Prework or Postwork, with
   * full month names, no ORDER BY and no parameters. In the time strings, hour '00' becomes '12'
   * and other hours keep both digits; minutes come from characters 4–5 of time(). For example,
   * 00:45:00 gives '12:45 AM'. The month CASE has no ELSE, so a null timestamp leaves month null
   * and the !! at index 6 throws; the same holds for the time columns at 4 and 5.
   */
  public override fun <T : Any> getAllAssignments(mapper: (
    position: Int?,
    assignmentName: String?,
    startDateOnTimezone: String?,
    endDateOnTimezone: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    year: Int?,
    assignmentTitle: String?,
    activities: String?,
    moduleType: String?,
  ) -> T): Query<T> = Query(-377204594, getAllAssignments, driver, "calendarEntity.sq",
      "getAllAssignments",
      """
      |SELECT
      |cd.position,
      |    cd.name AS assignmentName,
      |    cl.startDateOnTimezone,
      |    cl.endDateOnTimezone,
      |    CASE
      |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) = '00' THEN '12'
      |        ELSE substr(time(cl.startDateOnTimezone), 1, 2)
      |    END || ':' || substr(time(cl.startDateOnTimezone), 4, 2) || ' AM' AS startTime,
      |    CASE
      |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) = '00' THEN '12'
      |        ELSE substr(time(cl.endDateOnTimezone), 1, 2)
      |    END || ':' || substr(time(cl.endDateOnTimezone), 4, 2) || ' AM' AS endTime,
      |    CASE strftime('%m', date(cl.startDateOnTimezone))
      |        WHEN '01' THEN 'January'
      |        WHEN '02' THEN 'February'
      |        WHEN '03' THEN 'March'
      |        WHEN '04' THEN 'April'
      |        WHEN '05' THEN 'May'
      |        WHEN '06' THEN 'June'
      |        WHEN '07' THEN 'July'
      |        WHEN '08' THEN 'August'
      |        WHEN '09' THEN 'September'
      |        WHEN '10' THEN 'October'
      |        WHEN '11' THEN 'November'
      |        WHEN '12' THEN 'December'
      |    END AS month,
      |    CAST(strftime('%d', date(cl.startDateOnTimezone)) AS INTEGER) AS day,
      |    CAST(strftime('%Y', date(cl.startDateOnTimezone)) AS INTEGER) AS year,
      |    cd.title AS assignmentTitle,
      |    cd.activities,
      |    cl.moduleType
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cl.moduleType IN ('Assignments', 'Prework', 'Postwork')
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)?.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)?.toInt(),
      cursor.getLong(8)?.toInt(),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11)
    )
  }

  /**
   * Default mapper building GetAllAssignments from the twelve positional values.
   */
  public override fun getAllAssignments(): Query<GetAllAssignments> = getAllAssignments { position,
      assignmentName, startDateOnTimezone, endDateOnTimezone, startTime, endTime, month, day, year,
      assignmentTitle, activities, moduleType ->
    GetAllAssignments(
      position,
      assignmentName,
      startDateOnTimezone,
      endDateOnTimezone,
      startTime,
      endTime,
      month,
      day,
      year,
      assignmentTitle,
      activities,
      moduleType
    )
  }

  /**
   * Returns rows whose start date lies in the inclusive range startDateStr to endDateStr, ordered
   * by full start datetime. Both bounds are compared as text against DATE() output, so they must
   * use the 'YYYY-MM-DD' form. The !! on indexes 3, 7, 8 and 9 guard values derived from the
   * timestamps. isPastDays (12) and weekDay (13) always receive a value from their CASE ELSE
   * branches.
   */
  public override fun <T : Any> getAllScheduleForTheWeek(
    startDateStr: String,
    endDateStr: String,
    mapper: (
      position: Int?,
      assignmentName: String?,
      startDateOnTimezone: String?,
      startDate: String,
      description: String?,
      endDateOnTimezone: String?,
      deliveryType: String?,
      startTime: String,
      endTime: String,
      month: String,
      day: Int?,
      year: Int?,
      isPastDays: Long,
      weekDay: String,
      assignmentTitle: String?,
      activities: String?,
      moduleType: String?,
      sessionUrl: String?,
    ) -> T
  ): Query<T> = GetAllScheduleForTheWeekQuery(startDateStr, endDateStr) { cursor ->
    mapper(
      cursor.getLong(0)?.toInt(),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getLong(10)?.toInt(),
      cursor.getLong(11)?.toInt(),
      cursor.getLong(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17)
    )
  }

  /**
   * Default mapper for the week schedule; it adds year between day and isPastDays, so its order
   * differs from the per-day mapper.
   */
  public override
      fun getAllScheduleForTheWeek(startDateStr: String, endDateStr: String):
      Query<GetAllScheduleForTheWeek> = getAllScheduleForTheWeek(startDateStr, endDateStr) {
      position, assignmentName, startDateOnTimezone, startDate, description, endDateOnTimezone,
      deliveryType, startTime, endTime, month, day, year, isPastDays, weekDay, assignmentTitle,
      activities, moduleType, sessionUrl ->
    GetAllScheduleForTheWeek(
      position,
      assignmentName,
      startDateOnTimezone,
      startDate,
      description,
      endDateOnTimezone,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      year,
      isPastDays,
      weekDay,
      assignmentTitle,
      activities,
      moduleType,
      sessionUrl
    )
  }

  /**
   * Returns 'Classes' rows kept when startDateOnTimezone is at or after the current local time, or
   * when the current local time is at or before endDateOnTimezone, so a class in progress still
   * appears. These are text comparisons that rely on the stored strings sharing STRFTIME's
   * 'YYYY-MM-DD HH:MM:SS' layout. The 12-hour conversion compares the two-digit hour as text: '00'
   * gives '12' with AM; '01' through '11' drop the leading zero, so 09:05:00 gives '9:05 AM'; '12'
   * gives PM; larger hours subtract 12, so 14:30:00 gives '02', trimmed to '2', then ':30 PM'.
   * Unqualified startDateOnTimezone resolves to Calibrate, since CalendarData has no such column.
   */
  public override fun <T : Any> getAllUpcomingClasses(mapper: (
    assignmentName: String?,
    startDate: String,
    description: String?,
    moduleType: String?,
    deliveryType: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    year: Int?,
    sessionUrl: String?,
  ) -> T): Query<T> = Query(-955569998, getAllUpcomingClasses, driver, "calendarEntity.sq",
      "getAllUpcomingClasses",
      """
      |SELECT cd.name AS assignmentName,
      |       date(cl.startDateOnTimezone) AS startDate,
      |       cd.description,
      |       cl.moduleType,
      |       cd.deliveryType,
      |       CASE
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(startDateOnTimezone), 1, 2), '0') || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(startDateOnTimezone), 1, 2) - 12), '0') || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |       END AS startTime,
      |       CASE
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(endDateOnTimezone), 1, 2), '0') || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(endDateOnTimezone), 1, 2) - 12), '0') || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |       END AS endTime,
      |       CASE strftime('%m', date(cl.startDateOnTimezone))
      |           WHEN '01' THEN 'Jan'
      |           WHEN '02' THEN 'Feb'
      |           WHEN '03' THEN 'Mar'
      |           WHEN '04' THEN 'Apr'
      |           WHEN '05' THEN 'May'
      |           WHEN '06' THEN 'Jun'
      |           WHEN '07' THEN 'Jul'
      |           WHEN '08' THEN 'Aug'
      |           WHEN '09' THEN 'Sep'
      |           WHEN '10' THEN 'Oct'
      |           WHEN '11' THEN 'Nov'
      |           WHEN '12' THEN 'Dec'
      |       END AS month,
      |       CAST(strftime('%d', DATE(cl.startDateOnTimezone)) AS INTEGER) AS day,
      |       CAST(strftime('%Y', DATE(cl.startDateOnTimezone)) AS INTEGER) AS year,
      |       cd.sessionUrl
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cl.moduleType = 'Classes'
      |  AND (startDateOnTimezone >= STRFTIME('%Y-%m-%d %H:%M:%S', DATETIME('now', 'localtime'))
      |       OR STRFTIME('%Y-%m-%d %H:%M:%S', DATETIME('now', 'localtime')) <= endDateOnTimezone)
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.toInt(),
      cursor.getLong(9)?.toInt(),
      cursor.getString(10)
    )
  }

  /**
   * Default mapper building GetAllUpcomingClasses in the column order of the generic overload.
   */
  public override fun getAllUpcomingClasses(): Query<GetAllUpcomingClasses> =
      getAllUpcomingClasses { assignmentName, startDate, description, moduleType, deliveryType,
      startTime, endTime, month, day, year, sessionUrl ->
    GetAllUpcomingClasses(
      assignmentName,
      startDate,
      description,
      moduleType,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      year,
      sessionUrl
    )
  }

  /**
   * Returns 'Classes' rows whose end falls within the past seven days, at or after local now minus
   * 7 days and strictly before local now, using the same 12-hour conversion as
   * getAllUpcomingClasses. DATETIME returns 'YYYY-MM-DD HH:MM:SS', so the bounds are compared as
   * text against the stored strings. Unlike the upcoming variant, description comes before
   * startDate, so index 2 is the non-null start date.
   */
  public override fun <T : Any> getAllPastClasses(mapper: (
    assignmentName: String?,
    description: String?,
    startDate: String,
    moduleType: String?,
    deliveryType: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    year: Int?,
    sessionUrl: String?,
  ) -> T): Query<T> = Query(2013335804, getAllPastClasses, driver, "calendarEntity.sq",
      "getAllPastClasses",
      """
      |SELECT cd.name AS assignmentName,
      |       cd.description,
      |       date(cl.startDateOnTimezone) AS startDate,
      |       cl.moduleType,
      |       cd.deliveryType,
      |       CASE
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(startDateOnTimezone), 1, 2), '0') || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(startDateOnTimezone), 1, 2) - 12), '0') || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |       END AS startTime,
      |       CASE
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(endDateOnTimezone), 1, 2), '0') || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(endDateOnTimezone), 1, 2) - 12), '0') || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |       END AS endTime,
      |       CASE strftime('%m', date(cl.startDateOnTimezone))
      |           WHEN '01' THEN 'Jan'
      |           WHEN '02' THEN 'Feb'
      |           WHEN '03' THEN 'Mar'
      |           WHEN '04' THEN 'Apr'
      |           WHEN '05' THEN 'May'
      |           WHEN '06' THEN 'Jun'
      |           WHEN '07' THEN 'Jul'
      |           WHEN '08' THEN 'Aug'
      |           WHEN '09' THEN 'Sep'
      |           WHEN '10' THEN 'Oct'
      |           WHEN '11' THEN 'Nov'
      |           WHEN '12' THEN 'Dec'
      |       END AS month,
      |       CAST(strftime('%d', date(cl.startDateOnTimezone)) AS INTEGER) AS day,
      |       CAST(strftime('%Y', date(cl.startDateOnTimezone)) AS INTEGER) AS year,
      |       cd.sessionUrl
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cl.moduleType = 'Classes'
      |  AND cl.endDateOnTimezone >= DATETIME('now', 'localtime', '-7 days')
      |  AND cl.endDateOnTimezone < DATETIME('now', 'localtime')
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.toInt(),
      cursor.getLong(9)?.toInt(),
      cursor.getString(10)
    )
  }

  /**
   * Default mapper; its parameter order follows this query's description-before-startDate layout,
   * not the upcoming classes layout.
   */
  public override fun getAllPastClasses(): Query<GetAllPastClasses> = getAllPastClasses {
      assignmentName, description, startDate, moduleType, deliveryType, startTime, endTime, month,
      day, year, sessionUrl ->
    GetAllPastClasses(
      assignmentName,
      description,
      startDate,
      moduleType,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      year,
      sessionUrl
    )
  }

  /**
   * Same selection and formatting as getAllUpcomingClasses, but restricted to Calibrate moduleType
   * 'Workshops'. Index 1, the start date, and indexes 5 to 7 throw on null.
   */
  public override fun <T : Any> getAllUpcomingWorkshop(mapper: (
    assignmentName: String?,
    startDate: String,
    description: String?,
    moduleType: String?,
    deliveryType: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    year: Int?,
    sessionUrl: String?,
  ) -> T): Query<T> = Query(-214576517, getAllUpcomingWorkshop, driver, "calendarEntity.sq",
      "getAllUpcomingWorkshop",
      """
      |SELECT cd.name AS assignmentName,
      |       date(cl.startDateOnTimezone) AS startDate,
      |       cd.description,
      |       cl.moduleType,
      |       cd.deliveryType,
      |       CASE
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(startDateOnTimezone), 1, 2), '0') || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(startDateOnTimezone), 1, 2) - 12), '0') || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |       END AS startTime,
      |       CASE
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(endDateOnTimezone), 1, 2), '0') || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(endDateOnTimezone), 1, 2) - 12), '0') || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |       END AS endTime,
      |       CASE strftime('%m', date(cl.startDateOnTimezone))
      |           WHEN '01' THEN 'Jan'
      |           WHEN '02' THEN 'Feb'
      |           WHEN '03' THEN 'Mar'
      |           WHEN '04' THEN 'Apr'
      |           WHEN '05' THEN 'May'
      |           WHEN '06' THEN 'Jun'
      |           WHEN '07' THEN 'Jul'
      |           WHEN '08' THEN 'Aug'
      |           WHEN '09' THEN 'Sep'
      |           WHEN '10' THEN 'Oct'
      |           WHEN '11' THEN 'Nov'
      |           WHEN '12' THEN 'Dec'
      |       END AS month,
      |       CAST(strftime('%d', DATE(cl.startDateOnTimezone)) AS INTEGER) AS day,
      |       CAST(strftime('%Y', DATE(cl.startDateOnTimezone)) AS INTEGER) AS year,
      |       cd.sessionUrl
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cl.moduleType = 'Workshops'
      |  AND (startDateOnTimezone >= STRFTIME('%Y-%m-%d %H:%M:%S', DATETIME('now', 'localtime'))
      |       OR STRFTIME('%Y-%m-%d %H:%M:%S', DATETIME('now', 'localtime')) <= endDateOnTimezone)
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.toInt(),
      cursor.getLong(9)?.toInt(),
      cursor.getString(10)
    )
  }

  /**
   * Default mapper building GetAllUpcomingWorkshop from the eleven positional values.
   */
  public override fun getAllUpcomingWorkshop(): Query<GetAllUpcomingWorkshop> =
      getAllUpcomingWorkshop { assignmentName, startDate, description, moduleType, deliveryType,
      startTime, endTime, month, day, year, sessionUrl ->
    GetAllUpcomingWorkshop(
      assignmentName,
      startDate,
      description,
      moduleType,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      year,
      sessionUrl
    )
  }

  /**
   * Returns 'Workshops' rows whose endDateOnTimezone is before the current local time. There is no
   * lower bound, so every ended workshop is returned, unlike the seven-day window in
   * getAllPastClasses. The column order matches the upcoming variants, with startDate at index 1.
   */
  public override fun <T : Any> getAllPastWorkshop(mapper: (
    assignmentName: String?,
    startDate: String,
    description: String?,
    moduleType: String?,
    deliveryType: String?,
    startTime: String,
    endTime: String,
    month: String,
    day: Int?,
    year: Int?,
    sessionUrl: String?,
  ) -> T): Query<T> = Query(1627190129, getAllPastWorkshop, driver, "calendarEntity.sq",
      "getAllPastWorkshop",
      """
      |SELECT cd.name AS assignmentName,
      |       date(cl.startDateOnTimezone) AS startDate,
      |       cd.description,
      |       cl.moduleType,
      |       cd.deliveryType,
      |       CASE
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(startDateOnTimezone), 1, 2), '0') || substr(time(startDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(startDateOnTimezone), 1, 2) - 12), '0') || substr(time(startDateOnTimezone), 3, 3) || ' PM'
      |       END AS startTime,
      |       CASE
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(endDateOnTimezone), 1, 2), '0') || substr(time(endDateOnTimezone), 3, 3) || ' AM'
      |           WHEN substr(time(endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |           ELSE ltrim(printf('%02d', substr(time(endDateOnTimezone), 1, 2) - 12), '0') || substr(time(endDateOnTimezone), 3, 3) || ' PM'
      |       END AS endTime,
      |       CASE strftime('%m', date(cl.startDateOnTimezone))
      |           WHEN '01' THEN 'Jan'
      |           WHEN '02' THEN 'Feb'
      |           WHEN '03' THEN 'Mar'
      |           WHEN '04' THEN 'Apr'
      |           WHEN '05' THEN 'May'
      |           WHEN '06' THEN 'Jun'
      |           WHEN '07' THEN 'Jul'
      |           WHEN '08' THEN 'Aug'
      |           WHEN '09' THEN 'Sep'
      |           WHEN '10' THEN 'Oct'
      |           WHEN '11' THEN 'Nov'
      |           WHEN '12' THEN 'Dec'
      |       END AS month,
      |       CAST(strftime('%d', date(cl.startDateOnTimezone)) AS INTEGER) AS day,
      |       CAST(strftime('%Y', date(cl.startDateOnTimezone)) AS INTEGER) AS year,
      |       cd.sessionUrl
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cl.moduleType = 'Workshops'
      |  AND endDateOnTimezone < STRFTIME('%Y-%m-%d %H:%M:%S', DATETIME('now', 'localtime'))
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.toInt(),
      cursor.getLong(9)?.toInt(),
      cursor.getString(10)
    )
  }

  /**
   * Default mapper building GetAllPastWorkshop from the eleven positional values.
   */
  public override fun getAllPastWorkshop(): Query<GetAllPastWorkshop> = getAllPastWorkshop {
      assignmentName, startDate, description, moduleType, deliveryType, startTime, endTime, month,
      day, year, sessionUrl ->
    GetAllPastWorkshop(
      assignmentName,
      startDate,
      description,
      moduleType,
      deliveryType,
      startTime,
      endTime,
      month,
      day,
      year,
      sessionUrl
    )
  }

  /**
   * Returns rows whose CalendarData deliveryType is 'live-online' and whose start date equals
   * date('now'), with no moduleType filter. The name comes from Calibrate here, not from
   * CalendarData as in the schedule queries. All five columns are nullable, so nothing is
   * asserted.
   */
  public override fun <T : Any> getLiveClass(mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T> = Query(-943937373, getLiveClass, driver, "calendarEntity.sq", "getLiveClass",
      """
      |SELECT cl.name AS assignmentName,
      |       cl.startDateOnTimezone AS startDate,
      |       cl.endDateOnTimezone AS endDate,
      |       cd.sessionUrl,
      |       cl.moduleType
      |FROM Calibrate cl
      |JOIN CalendarData cd ON cl.id = cd.id
      |WHERE cd.deliveryType = 'live-online'
      |  AND date('now') = date(cl.startDateOnTimezone)
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * Default mapper building GetLiveClass.
   */
  public override fun getLiveClass(): Query<GetLiveClass> = getLiveClass { assignmentName,
      startDate, endDate, sessionUrl, moduleType ->
    GetLiveClass(
      assignmentName,
      startDate,
      endDate,
      sessionUrl,
      moduleType
    )
  }

  /**
   * Filters on CalendarData's moduleType being 'Workshops', and on today's date lying between the
   * start and end dates inclusive. A multi-day workshop therefore matches on every day it spans.
   * The query has no deliveryType filter.
   */
  public override fun <T : Any> getLiveWorkshop(mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T> = Query(1950998140, getLiveWorkshop, driver, "calendarEntity.sq",
      "getLiveWorkshop",
      """
      |SELECT cl.name AS assignmentName,
      |          cl.startDateOnTimezone AS startDate,
      |          cl.endDateOnTimezone AS endDate,
      |          cd.sessionUrl,
      |          cl.moduleType
      |   FROM Calibrate cl
      |   JOIN CalendarData cd ON cl.id = cd.id
      |   WHERE cd.moduleType = 'Workshops' AND date('now') BETWEEN date(cl.startDateOnTimezone) AND date(cl.endDateOnTimezone)
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * Default mapper building GetLiveWorkshop.
   */
  public override fun getLiveWorkshop(): Query<GetLiveWorkshop> = getLiveWorkshop { assignmentName,
      startDate, endDate, sessionUrl, moduleType ->
    GetLiveWorkshop(
      assignmentName,
      startDate,
      endDate,
      sessionUrl,
      moduleType
    )
  }

  /**
   * Returns live-online Classes whose start date is a later calendar day than targetDate, through
   * CheckLiveClassAfterTargetedDateQuery, which keeps targetDate for re-runs. All columns are
   * nullable.
   */
  public override fun <T : Any> checkLiveClassAfterTargetedDate(targetDate: String, mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T> = CheckLiveClassAfterTargetedDateQuery(targetDate) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * Default mapper building CheckLiveClassAfterTargetedDate from the five positional values.
   */
  public override fun checkLiveClassAfterTargetedDate(targetDate: String):
      Query<CheckLiveClassAfterTargetedDate> = checkLiveClassAfterTargetedDate(targetDate) {
      assignmentName, startDate, endDate, sessionUrl, moduleType ->
    CheckLiveClassAfterTargetedDate(
      assignmentName,
      startDate,
      endDate,
      sessionUrl,
      moduleType
    )
  }

  /**
   * Inserts one CalendarData row. rowid is left out of the column list, so its value comes from
   * the table definition. Every argument is nullable, and a null is stored as SQL NULL.
   */
  public override fun insertCalendarData(
    position: Int?,
    id: String?,
    title: String?,
    name: String?,
    moduleType: String?,
    status: String?,
    is_tested_out: Int?,
    activityType: String?,
    recommendedTime: Int?,
    startDate: String?,
    endDate: String?,
    description: String?,
    sessionUrl: String?,
    deliveryType: String?,
    activities: String?,
  ) {
    // The fifteen placeholders are filled by the 1-based binds below in the order the columns are
    // listed. The trailing 15 is the parameter count the driver expects, so adding a column means
    // changing the list, the placeholders, this count and the binds together.
    driver.execute(1900334862, """
        |INSERT INTO CalendarData (
        |    position,
        |    id,
        |    title,
        |    name,
        |    moduleType,
        |    status,
        |    is_tested_out,
        |    activityType,
        |    recommendedTime,
        |    startDate,
        |    endDate,
        |    description,
        |    sessionUrl,
        |    deliveryType,
        |    activities
        |) VALUES (?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 15) {
          // Int values are widened to Long because the driver binds integers as Long; a null Int
          // becomes a null bind.
          bindLong(1, position?.toLong())
          // bindString with a null value stores SQL NULL, which later makes the join on id match
          // nothing for this row.
          bindString(2, id)
          bindString(3, title)
          bindString(4, name)
          bindString(5, moduleType)
          bindString(6, status)
          bindLong(7, is_tested_out?.toLong())
          bindString(8, activityType)
          bindLong(9, recommendedTime?.toLong())
          bindString(10, startDate)
          bindString(11, endDate)
          bindString(12, description)
          bindString(13, sessionUrl)
          bindString(14, deliveryType)
          bindString(15, activities)
        }
    // After the insert, listeners are told to re-query for every read that touches CalendarData,
    // plus a list in videoEntityQueries. getAllCalibrateData is left out because it reads only
    // Calibrate. Inside a transaction, TransacterImpl holds these notifications until commit.
    notifyQueries(1900334862) {
      // The + chain builds one combined list. A new read over CalendarData must be added here and
      // in deleteAllCalendarData, or its observers will not refresh after those writes.
      this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllCalendarData + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleBasedOnDate + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingClasses + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveClass + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllAssignments + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingWorkshop + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.checkLiveClassAfterTargetedDate +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleForTheWeek +
          this@CalendarEntityQueriesImpl.database.videoEntityQueries.getAllActivitiesFromAssignment +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastClasses
    }
  }

  /**
   * Inserts one Calibrate row; startDateOnTimezone and endDateOnTimezone feed every formatted
   * time, date and filter in the reads above.
   */
  public override fun insertCalibrate(
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    moduleType: String?,
    sessionId: String?,
    startDateOnTimezone: String?,
    endDateOnTimezone: String?,
  ) {
    // Eight placeholders bound by 1-based index in the listed column order; the 8 is the parameter
    // count.
    driver.execute(-314465919, """
        |INSERT INTO Calibrate (
        |    id,
        |    name,
        |    startDate,
        |    endDate,
        |    moduleType,
        |    sessionId,
        |    startDateOnTimezone,
        |    endDateOnTimezone
        |) VALUES ( ?,?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          // Binds are strings throughout, so the timestamps are stored as text. The text
          // comparisons in the reads assume the 'YYYY-MM-DD HH:MM:SS' layout.
          bindString(1, id)
          bindString(2, name)
          bindString(3, startDate)
          bindString(4, endDate)
          bindString(5, moduleType)
          bindString(6, sessionId)
          bindString(7, startDateOnTimezone)
          bindString(8, endDateOnTimezone)
        }
    // Notifies every read that touches Calibrate, including getAllCalibrateData. It leaves out
    // getAllCalendarData and the videoEntityQueries list, which this write does not affect.
    notifyQueries(-314465919) {
      // A new read that joins Calibrate must be added here and in deleteAllCalibrate to keep its
      // observers current.
      this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleBasedOnDate + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingClasses + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveClass + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllAssignments + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingWorkshop + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.checkLiveClassAfterTargetedDate +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllCalibrateData +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleForTheWeek +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastClasses
    }
  }

  /**
   * Deletes every CalendarData row in one statement with no parameters. Running this and the
   * following inserts inside transaction { } defers notification to a single pass at commit.
   */
  public override fun deleteAllCalendarData() {
    // The 0 tells the driver there are no parameters to bind.
    driver.execute(-119485871, """DELETE FROM CalendarData""", 0)
    // Notifies the same set as insertCalendarData, since removing rows affects the same reads.
    notifyQueries(-119485871) {
      this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllCalendarData + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleBasedOnDate + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingClasses + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveClass + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllAssignments + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingWorkshop + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.checkLiveClassAfterTargetedDate +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleForTheWeek +
          this@CalendarEntityQueriesImpl.database.videoEntityQueries.getAllActivitiesFromAssignment +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastClasses
    }
  }

  /**
   * Deletes every Calibrate row. All the joined reads return nothing until Calibrate rows are
   * inserted again.
   */
  public override fun deleteAllCalibrate() {
    driver.execute(1987716382, """DELETE FROM Calibrate""", 0)
    // Notifies the same set as insertCalibrate.
    notifyQueries(1987716382) {
      this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleBasedOnDate + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingClasses + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveClass + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllAssignments + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllUpcomingWorkshop + 
    this@CalendarEntityQueriesImpl.database.calendarEntityQueries.checkLiveClassAfterTargetedDate +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllCalibrateData +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllScheduleForTheWeek +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getLiveWorkshop +
          this@CalendarEntityQueriesImpl.database.calendarEntityQueries.getAllPastClasses
    }
  }

  /**
   * Query subclass that keeps targetDate, so every execute binds the same value, including re-runs
   * after a notification. Passing getAllScheduleBasedOnDate to the superclass registers it for the
   * writes' notifications. Being inner gives it access to the enclosing driver.
   */
  private inner class GetAllScheduleBasedOnDateQuery<out T : Any>(
    public val targetDate: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllScheduleBasedOnDate, mapper) {
    /**
     * isPastDays is 1 when date('now') is later than the row's start date, and 0 otherwise,
     * including when the timestamp is null. weekDay maps strftime('%w'), where 0 is Sunday and 6
     * is Saturday, and the ELSE catches null. Ordering uses only the time of day of the end, which
     * is enough because every row shares the one target date.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1603342863, """
    |SELECT
    |    cd.position,
    |    cd.name AS assignmentName,
    |    cl.startDateOnTimezone,
    |    DATE(cl.startDateOnTimezone) AS startDate,
    |    cd.description,
    |    cl.endDateOnTimezone,
    |    cd.deliveryType,
    |    CASE
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(cl.startDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(cl.startDateOnTimezone), 1, 2), '0') || substr(time(cl.startDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(cl.startDateOnTimezone), 3, 3) || ' PM'
    |        ELSE ltrim(printf('%02d', substr(time(cl.startDateOnTimezone), 1, 2) - 12), '0') || substr(time(cl.startDateOnTimezone), 3, 3) || ' PM'
    |    END AS startTime,
    |    CASE
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(cl.endDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(cl.endDateOnTimezone), 1, 2), '0') || substr(time(cl.endDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(cl.endDateOnTimezone), 3, 3) || ' PM'
    |        ELSE ltrim(printf('%02d', substr(time(cl.endDateOnTimezone), 1, 2) - 12), '0') || substr(time(cl.endDateOnTimezone), 3, 3) || ' PM'
    |    END AS endTime,
    |    CASE strftime('%m', date(cl.startDateOnTimezone))
    |        WHEN '01' THEN 'Jan'
    |        WHEN '02' THEN 'Feb'
    |        WHEN '03' THEN 'Mar'
    |        WHEN '04' THEN 'Apr'
    |        WHEN '05' THEN 'May'
    |        WHEN '06' THEN 'Jun'
    |        WHEN '07' THEN 'Jul'
    |        WHEN '08' THEN 'Aug'
    |        WHEN '09' THEN 'Sep'
    |        WHEN '10' THEN 'Oct'
    |        WHEN '11' THEN 'Nov'
    |        WHEN '12' THEN 'Dec'
    |    END AS month,
    |    CAST(strftime('%d', date(cl.startDateOnTimezone)) AS INTEGER) AS day,
    |    CASE WHEN date('now') > date(cl.startDateOnTimezone) THEN 1 ELSE 0 END AS isPastDays,
    |    CASE CAST(strftime('%w', date(cl.startDateOnTimezone)) AS INTEGER)
    |        WHEN 0 THEN 'Sun'
    |        WHEN 1 THEN 'Mon'
    |        WHEN 2 THEN 'Tue'
    |        WHEN 3 THEN 'Wed'
    |        WHEN 4 THEN 'Thu'
    |        WHEN 5 THEN 'Fri'
    |        WHEN 6 THEN 'Sat'
    |        ELSE 'Sun'
    |    END AS weekDay,
    |    cd.title AS assignmentTitle,
    |    cd.activities,
    |    cl.moduleType,
    |    cd.sessionUrl
    |FROM Calibrate cl
    |JOIN CalendarData cd
    |    ON cl.id = cd.id
    |WHERE DATE(cl.startDateOnTimezone) = ?
    |ORDER BY TIME(cl.endDateOnTimezone)
    """.trimMargin(), 1) {
          // The single placeholder is compared against DATE() text, so a value with a time part
          // will not match.
          bindString(1, targetDate)
        }

    /**
     * Shown when the query is printed or logged, as file name and label.
     */
    public override fun toString(): String = "calendarEntity.sq:getAllScheduleBasedOnDate"
  }

  /**
   * Holds both range bounds for re-execution and registers in getAllScheduleForTheWeek so the
   * writes reach it.
   */
  private inner class GetAllScheduleForTheWeekQuery<out T : Any>(
    public val startDateStr: String,
    public val endDateStr: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllScheduleForTheWeek, mapper) {
    /**
     * BETWEEN includes both ends, so a seven-day week needs bounds six days apart. Ordering by the
     * full DATETIME sorts first by day and then by time within each day.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(942627499, """
    |SELECT
    |    cd.position,
    |    cd.name AS assignmentName,
    |    cl.startDateOnTimezone,
    |    DATE(cl.startDateOnTimezone) AS startDate,
    |    cd.description,
    |    cl.endDateOnTimezone,
    |    cd.deliveryType,
    |    CASE
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(cl.startDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(cl.startDateOnTimezone), 1, 2), '0') || substr(time(cl.startDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.startDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(cl.startDateOnTimezone), 3, 3) || ' PM'
    |        ELSE ltrim(printf('%02d', substr(time(cl.startDateOnTimezone), 1, 2) - 12), '0') || substr(time(cl.startDateOnTimezone), 3, 3) || ' PM'
    |    END AS startTime,
    |    CASE
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) = '00' THEN '12' || substr(time(cl.endDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) < '12' THEN ltrim(substr(time(cl.endDateOnTimezone), 1, 2), '0') || substr(time(cl.endDateOnTimezone), 3, 3) || ' AM'
    |        WHEN substr(time(cl.endDateOnTimezone), 1, 2) = '12' THEN '12' || substr(time(cl.endDateOnTimezone), 3, 3) || ' PM'
    |        ELSE ltrim(printf('%02d', substr(time(cl.endDateOnTimezone), 1, 2) - 12), '0') || substr(time(cl.endDateOnTimezone), 3, 3) || ' PM'
    |    END AS endTime,
    |    CASE strftime('%m', DATE(cl.startDateOnTimezone))
    |        WHEN '01' THEN 'Jan'
    |        WHEN '02' THEN 'Feb'
    |        WHEN '03' THEN 'Mar'
    |        WHEN '04' THEN 'Apr'
    |        WHEN '05' THEN 'May'
    |        WHEN '06' THEN 'Jun'
    |        WHEN '07' THEN 'Jul'
    |        WHEN '08' THEN 'Aug'
    |        WHEN '09' THEN 'Sep'
    |        WHEN '10' THEN 'Oct'
    |        WHEN '11' THEN 'Nov'
    |        WHEN '12' THEN 'Dec'
    |    END AS month,
    |    CAST(strftime('%d', DATE(cl.startDateOnTimezone)) AS INTEGER) AS day,
    |     CAST(strftime('%y', DATE(cl.startDateOnTimezone)) AS INTEGER) AS year,
    |    CASE WHEN DATE('now') > DATE(cl.startDateOnTimezone) THEN 1 ELSE 0 END AS isPastDays,
    |    CASE CAST(strftime('%w', DATE(cl.startDateOnTimezone)) AS INTEGER)
    |        WHEN 0 THEN 'Sun'
    |        WHEN 1 THEN 'Mon'
    |        WHEN 2 THEN 'Tue'
    |        WHEN 3 THEN 'Wed'
    |        WHEN 4 THEN 'Thu'
    |        WHEN 5 THEN 'Fri'
    |        WHEN 6 THEN 'Sat'
    |        ELSE 'Sun'
    |    END AS weekDay,
    |    cd.title AS assignmentTitle,
    |    cd.activities,
    |    cl.moduleType,
    |    cd.sessionUrl
    |FROM
    |    Calibrate cl
    |JOIN
    |    CalendarData cd ON cl.id = cd.id
    |WHERE
    |    DATE(cl.startDateOnTimezone) BETWEEN ? AND ?
    |ORDER BY
    |    DATETIME(cl.startDateOnTimezone)
    """.trimMargin(), 2) {
          // The first placeholder is the lower bound. If startDateStr sorts after endDateStr,
          // BETWEEN matches nothing and the query returns no rows.
          bindString(1, startDateStr)
          // Upper bound, inclusive, compared as 'YYYY-MM-DD' text.
          bindString(2, endDateStr)
        }

    /**
     * Shown when the query is printed or logged, as file name and label.
     */
    public override fun toString(): String = "calendarEntity.sq:getAllScheduleForTheWeek"
  }

  /**
   * Keeps targetDate for re-runs and registers in checkLiveClassAfterTargetedDate so the writes
   * notify it.
   */
  private inner class CheckLiveClassAfterTargetedDateQuery<out T : Any>(
    public val targetDate: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(checkLiveClassAfterTargetedDate, mapper) {
    /**
     * date(?) turns targetDate into a calendar date, so a value with a time part still compares by
     * day alone. If targetDate cannot be parsed, date(?) is null and no row matches. The strict >
     * excludes classes on targetDate itself.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-128334391, """
    |SELECT cl.name AS assignmentName,
    |       cl.startDateOnTimezone AS startDate,
    |       cl.endDateOnTimezone AS endDate,
    |       cd.sessionUrl,
    |       cl.moduleType
    |FROM Calibrate cl
    |JOIN CalendarData cd ON cl.id = cd.id
    |WHERE date(startDateOnTimezone) > date(?)
    |  AND cl.moduleType = 'Classes'
    |  AND cd.deliveryType = 'live-online'
    """.trimMargin(), 1) {
          // Binds targetDate as text for the date(?) call above.
          bindString(1, targetDate)
        }

    /**
     * Shown when the query is printed or logged, as file name and label.
     */
    public override fun toString(): String = "calendarEntity.sq:checkLiveClassAfterTargetedDate"
  }
}
