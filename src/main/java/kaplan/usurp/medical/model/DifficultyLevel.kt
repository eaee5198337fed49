/*
 * Pairs a difficulty name with a minimum value of any type.
 */
package kaplan.usurp.medical.model

data class DifficultyLevel(
    val min: Any,
    val name: String
)
