/*
 * Holds one calendar entry as an immutable value in which every field except uid may be null, and
 * overrides toString to print a labelled, multi-line block.
 */
package calendardb

data class CalendarData(
    val uid: Int,
    val position: Int?,
    val id: String?,
    val title: String?,
    val name: String?,
    val moduleType: String?,
    val status: String?,
    val is_tested_out: Int?,
    val activityType: String?,
    val recommendedTime:Int?,
    val startDate: String?,
    val endDate: String?,
    val description: String?,
    val sessionUrl:String?,
    val deliveryType: String?,
    val activities: String?
) {
    /**
     * Replaces the data class's one-line toString; trimMargin removes each line's leading spaces
     * up to and including the bar, and null fields print as the word null.
     */
    override fun toString(): String = """
  |CalendarData [
  |  uid: $uid
  |  position: $position
  |  id: $id
  |  title: $title
  |  name: $name
  |  moduleType: $moduleType
  |  status: $status
  |  is_tested_out: $is_tested_out
  |  activityType: $activityType
  |  recommendedTime: $recommendedTime
  |  startDate: $startDate
  |  endDate: $endDate
  |  description: $description
  |  sessionUrl: $sessionUrl
  |  deliveryType: $deliveryType
  |  activities: $activities
  |]
  """.trimMargin()
}
