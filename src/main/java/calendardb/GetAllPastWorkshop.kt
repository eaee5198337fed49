/*
 * Carries one past workshop session with the same eleven fields as the past class row, but
 * startDate comes before description, which changes positional arguments and componentN order.
 */
package calendardb

data class GetAllPastWorkshop (
    val assignmentName: String?,
    val startDate: String,
    val description: String?,
    val moduleType: String?,
    val deliveryType: String?,
    val startTime: String,
    val endTime: String,
    val month: String,
    val day: Int?,
    val year: Int?,
    val sessionUrl: String?
) {
    /**
     * A printed workshop therefore lists startDate before description, and trimMargin drops the
     * blank lines made by the leading and trailing newlines.
     */
    override fun toString(): String = buildString {
        append("\n  |GetAllPastWorkshop [")
        append("\n  |  assignmentName: $assignmentName")
        append("\n  |  startDate: $startDate")
        append("\n  |  description: $description")
        append("\n  |  moduleType: $moduleType")
        append("\n  |  deliveryType: $deliveryType")
        append("\n  |  startTime: $startTime")
        append("\n  |  endTime: $endTime")
        append("\n  |  month: $month")
        append("\n  |  day: $day")
        append("\n  |  year: $year")
        append("\n  |  sessionUrl: $sessionUrl")
        append("\n  |]")
        append("\n  ")
    }.trimMargin()
}
