/*
 * Pairs a table_name with a column name; both strings are required.
 */
package kaplan.usurp.medical.model

data class ScoreConversionSS(
    val column: String,
    val table_name: String
)
