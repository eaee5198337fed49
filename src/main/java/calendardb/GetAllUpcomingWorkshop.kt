/*
 * Has the same eleven fields and nullability as GetAllUpcomingClasses. Because generated equals
 * checks the type, instances of the two types are never equal, even when every value matches.
 */
package calendardb

public data class GetAllUpcomingWorkshop(
  public val assignmentName: String?,
  public val startDate: String,
  public val description: String?,
  public val moduleType: String?,
  public val deliveryType: String?,
  public val startTime: String,
  public val endTime: String,
  public val month: String,
  public val day: Int?,
  public val year: Int?,
  public val sessionUrl: String?
) {
  /**
   * Only the type name in the header differs from GetAllUpcomingClasses' output. The indentation
   * is removed the same way.
   */
  override fun toString(): String = """
  |GetAllUpcomingWorkshop [
  |  assignmentName: $assignmentName
  |  startDate: $startDate
  |  description: $description
  |  moduleType: $moduleType
  |  deliveryType: $deliveryType
  |  startTime: $startTime
  |  endTime: $endTime
  |  month: $month
  |  day: $day
  |  year: $year
  |  sessionUrl: $sessionUrl
  |]
  """.trimMargin()
}
