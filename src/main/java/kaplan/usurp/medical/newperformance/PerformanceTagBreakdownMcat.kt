/*
 * Holds a list of tag breakdowns in which the list and each element may be null.
 */
package kaplan.usurp.medical.newperformance

data class PerformanceTagBreakdownMcat(
val tagBreakdown: List<TagBreakdownMcat?>? = null

) {
}
