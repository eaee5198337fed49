/*
 * Holds five nullable fields as a data class value, with toString printing each field on its own
 * labelled line under the class name.
 */
package calendardb

data class CheckLiveClassAfterTargetedDate(
    val assignmentName: String?,
    val startDate: String?,
    val endDate: String?,
    val sessionUrl: String?,
    val moduleType: String?
) {
    override fun toString(): String = """
  |CheckLiveClassAfterTargetedDate [
  |  assignmentName: $assignmentName
  |  startDate: $startDate
  |  endDate: $endDate
  |  sessionUrl: $sessionUrl
  |  moduleType: $moduleType
  |]
  """.trimMargin()
}
