/*
 * Holds five flashcard counts: new, learn, review, practicing and total.
 */
package kaplan.usurp.medical.sql.entity.flashcard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps each field from the JSON key of the same name, and Serializable lets instances go
 * through Java serialization.
 */
data class Stats(
    @SerializedName("newCount")
    val newCount: Int,
    @SerializedName("learnCount")
    val learnCount: Int,
    @SerializedName("reviewCount")
    val reviewCount: Int,
    @SerializedName("practicingCount")
    val practicingCount: Int,
    @SerializedName("totalCount")
    val totalCount: Int
) : Serializable
