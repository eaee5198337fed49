/*
 * Pairs a path with an integer value under an op that starts as "add".
 */
package kaplan.usurp.medical.model

class QuestionIndex(path: String, value: Int) {
    var path: String = ""
    var op: String = "add"
    var value: Int = -1

    init {
        this.path = path
        this.value = value
    }
}
