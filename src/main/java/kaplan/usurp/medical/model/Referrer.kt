/*
 * Describes a referring link; calling Referrer() with no arguments gives the study-plan defaults,
 * with hasReferrer true.
 */
package kaplan.usurp.medical.model

data class Referrer(
    val url: String = "https://study.example/studyplan/assignmentsCenter/availableAssignments",
    val type: String = "Study Plan",
    val linkText: String = "Study Plan",
    val hasReferrer: Boolean = true
)
