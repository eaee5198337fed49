/*
 * Room stores each instance as a quizcontent row describing one id within one quiz.
 */
package kaplan.usurp.medical.sql.entity.quiz

import androidx.room.Entity
import androidx.room.Index

/**
 * The same id may appear in several quizzes, but only once per quiz.
 */
@Entity(
    primaryKeys = ["id", "quizId"],
    tableName = "quizcontent",
    indices = [Index(
        value = ["id", "quizId"]
    )]
)
data class Quizcontent(
    val id : String,
    val quizId: String,
    val sectionId: String,
    val name:String,
    val tags : String,
    val system : String,
    val instance_id : String,
    val source_type : String,
    val first_exposure : Int,
)
