/*
 * A plain mutable row of name, percent and score, with subtopics disabled by default.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

data class PerformanceTaxonomyList(
    var taxName: String?,
    var taxPercent: Int?,
    var taxScore: Int?,
    var isSubTopicEnabled: Boolean = false
) {
}
