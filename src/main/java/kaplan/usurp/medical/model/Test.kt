/*
 * Wraps one nullable Sequence; equality, hashing and copy come from the data class.
 */
package kaplan.usurp.medical.model

data class Test(
    val sequence: Sequence?
)
