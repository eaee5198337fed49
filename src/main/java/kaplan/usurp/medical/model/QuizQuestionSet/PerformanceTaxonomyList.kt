package kaplan.usurp.medical.model.QuizQuestionSet

/**
 * No serialization annotations here; isSubTopicEnabled defaults to false when omitted.
 */
data class PerformanceTaxonomyList(
    var TaxName: String?,
    var TaxPercent: Int?,
    var TaxScore: Int?,
    var isSubTopicEnabled: Boolean = false
) {
}
