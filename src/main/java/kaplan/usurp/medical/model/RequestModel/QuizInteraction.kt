/*
 * Holds a single mutable interaction value typed Any, so any object fits.
 */
package kaplan.usurp.medical.model.RequestModel

data class QuizInteraction(
    var interact: Any
)
