/*
 * Room stores each instance as a questiontags row, and the composite key allows only one row per
 * id and tag pair.
 */
package kaplan.usurp.medical.sql.entity.quiz

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["id", "tag"],
    tableName = "questiontags",
    indices = [Index(
        value = ["id", "tag"]
    )]
)
data class Questiontags(
    val id : String,
    val tag : String
)
