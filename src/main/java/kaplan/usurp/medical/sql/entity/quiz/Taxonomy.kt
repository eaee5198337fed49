/*
 * Carries one taxonomy entry; every field is a non-null val, and equals compares all seven.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class Taxonomy(
    val active: Int,
    val created_at: String,
    val id: String,
    val name: String,
    val position: Int,
    val title: String,
    val updated_at: String
)
