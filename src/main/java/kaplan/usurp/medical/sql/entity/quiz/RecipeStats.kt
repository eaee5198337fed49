/*
 * Bundles the counts for one recipetype with a Float average of time spent.
 */
package kaplan.usurp.medical.sql.entity.quiz

data class RecipeStats(
    val recipetype :  String,
    val available :  Int,
    val correct : Int,
    val incorrect : Int,
    val averagetimespent : Float
)
