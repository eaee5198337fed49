/*
 * Carries one assignment entry as an immutable value whose generated equals, hashCode and copy
 * cover all twelve fields, while toString is overridden to print one field per line.
 */
package calendardb

data class GetAllAssignments (
    val position: Int?,
    val assignmentName: String?,
    val startDateOnTimezone: String?,
    val endDateOnTimezone: String?,
    val startTime: String,
    val endTime: String,
    val month: String,
    val day: Int?,
    val year: Int?,
    val assignmentTitle: String?,
    val activities: String?,
    val moduleType: String?
) {
    /**
     * trimMargin cuts each line up to and including its bar and drops the blank first and last
     * lines, so output runs from "GetAllAssignments [" to "]", with null fields shown as null.
     */
    override fun toString(): String = buildString {
        append("\n  |GetAllAssignments [")
        append("\n  |  position: $position")
        append("\n  |  assignmentName: $assignmentName")
        append("\n  |  startDateOnTimezone: $startDateOnTimezone")
        append("\n  |  endDateOnTimezone: $endDateOnTimezone")
        append("\n  |  startTime: $startTime")
        append("\n  |  endTime: $endTime")
        append("\n  |  month: $month")
        append("\n  |  day: $day")
        append("\n  |  year: $year")
        append("\n  |  assignmentTitle: $assignmentTitle")
        append("\n  |  activities: $activities")
        append("\n  |  moduleType: $moduleType")
        append("\n  |]")
        append("\n  ")
    }.trimMargin()
}
