/*
 * Plain deck value holding a name and per-state card counts; data class supplies equality and
 * copy.
 */
package kaplan.usurp.medical.sql.entity.flashcard

data class Flascarddeck(
    val id:Int,
    val name:String,
    val typologyId:Int,
    val newCount:Int,
    val learnCount:Int,
    val reviewCount:Int,
    val practicingCount:Int,
    val totalCount:Int

)
