/*
 * Root of the chain data, learn, course, config, performanceTagBreakdown, where any level may be
 * null.
 */
package kaplan.usurp.medical.newperformance

data class PerformanceResponseModel(
    val data: Data? = null

) {

}
