/*
 * Holds three Long timer values, one each for the review, test and review-explanation phases.
 */
package kaplan.usurp.medical.model.RequestModel

data class TestTimerNode(
    var review: Long,
    var test: Long,
    var review_explanation: Long
)
