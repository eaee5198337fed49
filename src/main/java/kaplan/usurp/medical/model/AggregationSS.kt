/*
 * Same name and sections as Aggregation, plus converted scores that default to null.
 */
package kaplan.usurp.medical.model

data class AggregationSS(val converted_scores: List<ConvertedScore>? = null,
                         val name: String,
                         val sections: List<String>)
