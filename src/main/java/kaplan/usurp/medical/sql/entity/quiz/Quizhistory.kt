/*
 * Room stores each instance as a quizhistory row holding mode, title, dates, tags and result
 * counts under one id.
 */
package kaplan.usurp.medical.sql.entity.quiz

import androidx.room.Entity

/**
 * Because id is the only key column, a second row with the same id conflicts with the stored one.
 */
@Entity(
    primaryKeys = ["id"],
    tableName = "quizhistory",
)
data class Quizhistory(
    val id : String,
    val mode: String,
    val title: String,
    val isreviewcomplete: Int,
    val isquizcomplete: Int,
    val totalquestions: Int,
    val percentage_correct: Int,
    val startdate: String,
    val completedate: String,
    val tags : String,
    val correct:Int,
    val in_correct: Int,
    val unseen: Int,
    val timerMode: Int,
    val tutorMode: Int,
    val recipe_type : String,
)
