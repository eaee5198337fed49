/*
 * Holds an op, a path and a value; by default it adds a value at /currentSectionId.
 */
package kaplan.usurp.medical.model

class EndSession {
    var value: String? = null
    var op: String = "add"
    var path: String = "/currentSectionId"
}
