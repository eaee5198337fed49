/*
 * Holds only an id and key, both required non-null strings.
 */
package kaplan.usurp.medical.assignment.model

data class PresentationList (

    val id  :  String,
    val key  :  String
)
