/*
 * Holds an id, key and name, all required non-null strings.
 */
package kaplan.usurp.medical.assignment.model

data class Presentation (

    val id  :  String ,
    val key  :  String ,
    val name  :  String
)
