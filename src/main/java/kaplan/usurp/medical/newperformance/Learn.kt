/*
 * Wraps an optional Course, linking Data down toward its Config.
 */
package kaplan.usurp.medical.newperformance

data class Learn(
    val course: Course? = null

) {

}
