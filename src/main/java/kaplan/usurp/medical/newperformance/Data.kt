/*
 * Wraps an optional Learn, reached from PerformanceResponseModel's data field.
 */
package kaplan.usurp.medical.newperformance

data class Data(
    val learn: Learn? = null

) {

}
