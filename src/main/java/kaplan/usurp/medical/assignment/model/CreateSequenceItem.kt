/*
 * The sealed wrappers let one list mix entries, and each wrapper holds one nullable payload.
 */
package kaplan.usurp.medical.assignment.model

sealed class CreateSequenceItem {
    data class CreateSequenceWrapper(val create_sequence: CreateSequenceX? = null) : CreateSequenceItem()
    data class SelectContentsWrapper(val select_contents: SelectContents? = null) : CreateSequenceItem()
}
