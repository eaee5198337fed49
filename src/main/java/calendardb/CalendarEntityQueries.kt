/*
 * Declares the reads and writes over the calendar tables. Each select comes in two forms: a
 * generic method that hands every row's columns, in a fixed order, to a caller's mapper and
 * returns a Query<T>, and an overload that builds the matching row type itself. A Query runs its
 * SQL only when executed, for example by executeAsList, and can tell listeners when writes change
 * its tables. The insert and delete methods write rows directly, and the Transacter supertype lets
 * callers group several of them in one transaction.
 */
package calendardb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries over the CalendarData and Calibrate tables of calendarEntity.sq.
 */
interface CalendarEntityQueries : Transacter {
  /**
   * The mapper receives the columns in this parameter order, rowid first. Parameter names in a
   * function type do not bind arguments, so a lambda that lists two same-typed values the other
   * way round still compiles and silently swaps them.
   */
  fun <T : Any> getAllCalendarData(mapper: (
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
  ) -> T): Query<T>

  /**
   * Returns the same rows as the mapper form, each built into a CalendarData.
   */
  fun getAllCalendarData(): Query<CalendarData>

  fun <T : Any> getAllCalibrateData(mapper: (
    rowid: Int,
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    moduleType: String?,
    sessionId: String?,
    startDateOnTimezone: String?,
    endDateOnTimezone: String?,
  ) -> T): Query<T>

  fun getAllCalibrateData(): Query<Calibrate>

  /**
   * targetDate is bound as a query argument. startDate, startTime, endTime, month and weekDay
   * reach the mapper as non-null String, and isPastDays reaches it as Long.
   */
  fun <T : Any> getAllScheduleBasedOnDate(targetDate: String, mapper: (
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
  ) -> T): Query<T>

  fun getAllScheduleBasedOnDate(targetDate: String): Query<GetAllScheduleBasedOnDate>

  /**
   * Takes no argument, so it covers every assignment row rather than one date. It adds a year
   * column, which getAllScheduleBasedOnDate does not have.
   */
  fun <T : Any> getAllAssignments(mapper: (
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
  ) -> T): Query<T>

  fun getAllAssignments(): Query<GetAllAssignments>

  /**
   * Both bounds are passed as strings. The row shape is that of getAllScheduleBasedOnDate plus a
   * year column.
   */
  fun <T : Any> getAllScheduleForTheWeek(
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
  ): Query<T>

  fun getAllScheduleForTheWeek(startDateStr: String, endDateStr: String): Query<GetAllScheduleForTheWeek>

  /**
   * The class and workshop lists below share one eleven-column shape and differ in the rows their
   * SQL selects. getAllPastClasses puts description before startDate, so a mapper written for one
   * of the others does not fit it.
   */
  fun <T : Any> getAllUpcomingClasses(mapper: (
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
  ) -> T): Query<T>

  fun getAllUpcomingClasses(): Query<GetAllUpcomingClasses>

  fun <T : Any> getAllPastClasses(mapper: (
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
  ) -> T): Query<T>

  fun getAllPastClasses(): Query<GetAllPastClasses>

  fun <T : Any> getAllUpcomingWorkshop(mapper: (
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
  ) -> T): Query<T>

  fun getAllUpcomingWorkshop(): Query<GetAllUpcomingWorkshop>

  fun <T : Any> getAllPastWorkshop(mapper: (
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
  ) -> T): Query<T>

  fun getAllPastWorkshop(): Query<GetAllPastWorkshop>

  /**
   * The live-class and live-workshop reads return name, both dates, session url and module type,
   * all nullable.
   */
  fun <T : Any> getLiveClass(mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T>

  fun getLiveClass(): Query<GetLiveClass>

  fun <T : Any> getLiveWorkshop(mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T>

  fun getLiveWorkshop(): Query<GetLiveWorkshop>

  /**
   * Has the same five columns as getLiveClass, narrowed by the targetDate argument.
   */
  fun <T : Any> checkLiveClassAfterTargetedDate(targetDate: String, mapper: (
    assignmentName: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    moduleType: String?,
  ) -> T): Query<T>

  fun checkLiveClassAfterTargetedDate(targetDate: String): Query<CheckLiveClassAfterTargetedDate>

  /**
   * Takes every CalendarData column except uid, which the table's AUTOINCREMENT key assigns. Any
   * argument may be null.
   */
  fun insertCalendarData(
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
  )

  /**
   * Likewise leaves the Calibrate table's uid to the database.
   */
  fun insertCalibrate(
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    moduleType: String?,
    sessionId: String?,
    startDateOnTimezone: String?,
    endDateOnTimezone: String?,
  )

  /**
   * A caller that refreshes a table can run this and the following inserts inside transaction, so
   * the delete and the inserts are applied together or not at all.
   */
  fun deleteAllCalendarData()

  fun deleteAllCalibrate()
}
