/*
 * Like TimerRecipe, but the suggested time is a Double and allocated_time is an optional Long.
 */
package kaplan.usurp.medical.model

data class TimerRecipeSS(
    val question_suggested_time: Double,
    val allocated_time: Long? = null
)
