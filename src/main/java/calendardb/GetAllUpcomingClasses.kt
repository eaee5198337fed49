/*
 * Holds eleven read-only properties. As a data class, it derives equality, hashing and copy from
 * all of them, and replaces toString with a one-field-per-line form.
 */
package calendardb

public data class GetAllUpcomingClasses(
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
   * trimMargin strips each line up to and including its bar, so the output starts flush at the
   * type name. Any null field is rendered as the text null.
   */
  override fun toString(): String = """
  |GetAllUpcomingClasses [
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
