/*
 * Pairs a section name with a UI timestamp, both kept as plain strings.
 */
package kaplan.usurp.medical.model.RequestModel

data class SelectContents(
    val section_name: String,
    val ui_timestamp: String
)
