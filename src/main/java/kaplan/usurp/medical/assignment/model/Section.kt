/*
 * Groups a list of Content under an id; is_complete is the only mutable field.
 */
package kaplan.usurp.medical.assignment.model

data class Section(
    val contents: List<Content>? = null,
    val id: String? = null,
    var is_complete: Boolean? = null
)
