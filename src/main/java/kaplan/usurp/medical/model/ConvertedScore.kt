/*
 * Bundles a named score's min and max bounds, its ScoreConversionSS, and score_to_convert.
 */
package kaplan.usurp.medical.model

data class ConvertedScore(
    val min: Int,
    val max: Int,
    val name: String,
    val type: String,
    val conversion: ScoreConversionSS,
    val score_to_convert: String
)
