/*
 * Holds a question's id, type, exposure and an integer marked value.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class Question(
    val id: String,
    val type: String,
    val exposure: String,
    val marked: Int
)
