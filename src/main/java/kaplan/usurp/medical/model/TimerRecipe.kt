/*
 * Pairs a question_suggested_time typed as Any, so any value fits, with an Int allocated_time.
 */
package kaplan.usurp.medical.model

data class TimerRecipe(
    val question_suggested_time: Any,
    val allocated_time: Int
)
