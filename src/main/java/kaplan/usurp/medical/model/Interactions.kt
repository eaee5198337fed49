/*
 * Wraps one Interaction1 under a fixed key that needs backticks.
 */
package kaplan.usurp.medical.model

data class Interactions(
    val `0000251518-interaction-1`: Interaction1

)
