/*
 * Holds one taxonomy item; only active is a var, so it alone can change after construction.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class Taxonomyitem(
    val taxonomyid: String,
    var active: Int,
    val item_type: String,
    val name: String,
    val position: Int,
    val title: String,
    val child_available: Int
)
