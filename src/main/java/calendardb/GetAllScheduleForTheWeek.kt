/*
 * Holds one schedule entry inside a week as an immutable value. It has the same fields as the
 * per-date entry plus a nullable year, and toString gives a multi-line form.
 */
package calendardb

/**
 * Equality and copy use all eighteen properties, so two entries that differ only in year are
 * unequal. The same six fields as the per-date entry are non-null.
 */
data class GetAllScheduleForTheWeek(
    val position: Int?,
    val assignmentName: String?,
    val startDateOnTimezone: String?,
    val startDate: String,
    val description: String?,
    val endDateOnTimezone: String?,
    val deliveryType: String?,
    val startTime: String,
    val endTime: String,
    val month: String,
    val day: Int?,
    val year: Int?,
    val isPastDays: Long,
    val weekDay: String,
    val assignmentTitle:String?,
    val activities:String?,
    val moduleType:String?,
    val sessionUrl:String?
) {
    /**
     * trimMargin drops the blank first and last lines of the literal, so the output starts with
     * the class name and ends with the closing bracket.
     */
    override fun toString(): String = """
  |GetAllScheduleForTheWeek [
  |  position: $position
  |  assignmentName: $assignmentName
  |  startDateOnTimezone: $startDateOnTimezone
  |  startDate: $startDate
  |  description: $description
  |  endDateOnTimezone: $endDateOnTimezone
  |  deliveryType: $deliveryType
  |  startTime: $startTime
  |  endTime: $endTime
  |  month: $month
  |  day: $day
  |  year: $year
  |  isPastDays: $isPastDays
  |  weekDay: $weekDay
  |  assignmentTitle: $assignmentTitle
  |  activities: $activities
  |  moduleType: $moduleType
  |  sessionUrl: $sessionUrl
  |]
  """.trimMargin()
}
