/*
 * Holds one nullable time_spent count, which stays null when not given.
 */
package kaplan.usurp.medical.assignment.model

data class Timers(
    val time_spent: Int? = null
)
