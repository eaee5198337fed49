/*
 * Carries five nullable properties with generated value equality. toString prints a bracketed
 * block, one field per line, and shows null as literal text.
 */
package calendardb

public data class GetLiveWorkshop(
  public val assignmentName: String?,
  public val startDate: String?,
  public val endDate: String?,
  public val sessionUrl: String?,
  public val moduleType: String?
) {
  override fun toString(): String = """
  |GetLiveWorkshop [
  |  assignmentName: $assignmentName
  |  startDate: $startDate
  |  endDate: $endDate
  |  sessionUrl: $sessionUrl
  |  moduleType: $moduleType
  |]
  """.trimMargin()
}
