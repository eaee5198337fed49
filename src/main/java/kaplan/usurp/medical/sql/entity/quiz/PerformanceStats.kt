/*
 * Results per tag and recipe type: answer counts, time spent, scores and a float percentage.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class PerformanceStats(
    val tagname: String,
    val recipetype: String,
    val available: Int,
    val correct: Int,
    val incorrect: Int,
    val timespent: Int,
    val scoretotal: Int,
    val maxscore: Int,
    val percentagecorrectbyscore: Float
)
