/*
 * Holds an optional performance tag breakdown, which is null unless supplied.
 */
package kaplan.usurp.medical.newperformance

data class Config(

val performanceTagBreakdown: PerformanceTagBreakdownMcat? = null

) {
}
