/*
 * Wraps one non-null note string under the property note.
 */
package kaplan.usurp.medical.model.RequestModel

data class Note(
    var  note:String
)
