package kaplan.usurp.medical.model.ResponseModel

/**
 * A highlight made in a question: the highlighted range and the passage text.
 */
class Highlight {
    var answer: String? = null
    var highLightPassage: String? = null
}
