/*
 * Holds one schedule entry for a single date as an immutable value. The data class supplies
 * equality and copying, and toString gives a readable multi-line text form.
 */
package calendardb

/**
 * Equality, hashCode and copy use all seventeen constructor properties. Six of them (startDate,
 * startTime, endTime, month, isPastDays and weekDay) are non-null, so every caller must supply
 * them.
 */
data class GetAllScheduleBasedOnDate(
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
    val isPastDays: Long,
    val weekDay: String,
    val assignmentTitle:String?,
    val activities:String?,
    val moduleType:String?,
    val sessionUrl:String?
) {
    /**
     * Overrides the one-line data-class default with one field per line. trimMargin strips each
     * line up to and including its bar, and null fields print as null.
     */
    override fun toString(): String = """
  |GetAllScheduleBasedOnDate [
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
  |  isPastDays: $isPastDays
  |  weekDay: $weekDay
  |  assignmentTitle: $assignmentTitle
  |  activities: $activities
  |  moduleType: $moduleType
  |  sessionUrl: $sessionUrl
  |]
  """.trimMargin()
}
