/*
 * Immutable holder of a name, a shell and a modal flag; every field may be null.
 */
package kaplan.usurp.medical.model

data class Sequence(
    val name: String?,
    val shell: String?,
    val show_navigate_modal: Boolean?
)
