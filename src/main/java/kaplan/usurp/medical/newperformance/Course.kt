/*
 * Wraps an optional Config, one level of the nested chain below Learn.
 */
package kaplan.usurp.medical.newperformance

data class Course(
    val config: Config? = null

) {

}
