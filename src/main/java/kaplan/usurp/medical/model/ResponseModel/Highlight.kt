/*
 * Both fields start null; Serializable lets Java serialization carry a Highlight with both
 * strings.
 */
package kaplan.usurp.medical.model.ResponseModel

import java.io.Serializable

/**
 * A highlight made in a question: the highlighted range and the passage text.
 */
class Highlight : Serializable {
    var answer: String? = null
    var highLightPassage: String? = null
}
