/*
 * Nests a CompleteSequence under complete_sequence, which cannot be null.
 */
package kaplan.usurp.medical.model.RequestModel

data class CompleteSequenceRequest(
    val complete_sequence: CompleteSequence
)
