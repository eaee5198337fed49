/*
 * Entries must be subclasses declared alongside this sealed class, such as wrappers holding a
 * nullable Interact or CompleteSequence.
 */
package kaplan.usurp.medical.assignment.model

sealed class MarkCompleteRequestItem {
    data class InteractWrapper(
        val interact: Interact? = null
    ): MarkCompleteRequestItem()

    data class CompleteSequenceWrapper(
        val complete_sequence: CompleteSequence? = null
    ): MarkCompleteRequestItem()
}
