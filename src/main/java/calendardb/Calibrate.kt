/*
 * Holds one session record as an immutable value, with two pairs of start and end date strings and
 * every field except uid nullable.
 */
package calendardb

data class Calibrate(
    val uid: Int,
    val id: String?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val moduleType: String?,
    val sessionId: String?,
    val startDateOnTimezone: String?,
    val endDateOnTimezone: String?
) {
    /**
     * Prints one field per line under the Calibrate label, with trimMargin removing the
     * indentation before each bar.
     */
    override fun toString(): String = """
  |Calibrate [
  |  uid: $uid
  |  id: $id
  |  name: $name
  |  startDate: $startDate
  |  endDate: $endDate
  |  moduleType: $moduleType
  |  sessionId: $sessionId
  |  startDateOnTimezone: $startDateOnTimezone
  |  endDateOnTimezone: $endDateOnTimezone
  |]
  """.trimMargin()
}
