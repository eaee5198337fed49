/*
 * Carries one past class session, including its session URL and delivery type, as a data class
 * whose equals, hashCode and copy use all eleven fields.
 */
package calendardb

data class GetAllPastClasses (
    val assignmentName: String?,
    val description: String?,
    val startDate: String,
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
     * Lines follow constructor order, and after trimMargin the text begins "GetAllPastClasses [",
     * each field line keeps a two-space indent, and the closing "]" stands alone.
     */
    override fun toString(): String = buildString {
        append("\n  |GetAllPastClasses [")
        append("\n  |  assignmentName: $assignmentName")
        append("\n  |  description: $description")
        append("\n  |  startDate: $startDate")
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
