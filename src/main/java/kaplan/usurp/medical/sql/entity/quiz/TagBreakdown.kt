/*
 * Holds a name, title and items string as one immutable data class value.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class TagBreakdown(
    val name: String,
    val title: String,
    val items: String
)
