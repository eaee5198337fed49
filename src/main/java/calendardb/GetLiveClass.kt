/*
 * Holds five nullable properties compared by value. toString lists one property per line and
 * prints null for any that are absent.
 */
package calendardb

public data class GetLiveClass(
  public val assignmentName: String?,
  public val startDate: String?,
  public val endDate: String?,
  public val sessionUrl: String?,
  public val moduleType: String?
) {
  override fun toString(): String = """
  |GetLiveClass [
  |  assignmentName: $assignmentName
  |  startDate: $startDate
  |  endDate: $endDate
  |  sessionUrl: $sessionUrl
  |  moduleType: $moduleType
  |]
  """.trimMargin()
}
