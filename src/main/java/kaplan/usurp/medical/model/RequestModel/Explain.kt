/*
 * Data class carrying the single non-null flag isTutorExplanationViewed.
 */
package kaplan.usurp.medical.model.RequestModel

data class Explain(
    var isTutorExplanationViewed: Boolean
)
