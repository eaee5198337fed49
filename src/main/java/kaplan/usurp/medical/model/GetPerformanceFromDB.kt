/*
 * Carries one performance record: an item's text labels, its correct count, maximum score and
 * percentage.
 */
package kaplan.usurp.medical.model

data class GetPerformanceFromDB (

        val name : String, val title : String, val childAvailable : Int, val itemType : String,
        val difficulty : String, val correct : Int, val maxScore : Int, val percentage : Int
)
