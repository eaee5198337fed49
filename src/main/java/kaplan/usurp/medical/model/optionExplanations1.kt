/*
 * Holds explanation content like optionExplanations, but with no SerializedName annotation.
 */
package kaplan.usurp.medical.model

data class optionExplanations1(
    val content: String?
)
