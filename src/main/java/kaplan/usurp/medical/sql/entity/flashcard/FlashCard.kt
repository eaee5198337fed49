/*
 * Holds one card's study-scheduling state as Gson parses it from JSON, with keys pinned by
 * SerializedName so snake_case timestamp keys map to the same-named properties.
 */
package kaplan.usurp.medical.sql.entity.flashcard

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and only message is declared nullable; Gson sets fields reflectively, so
 * Kotlin's non-null types are not checked during parsing.
 */
data class FlashCard(
    @SerializedName("id") val id: Int,
    @SerializedName("contentId") val contentId: String,
    @SerializedName("due") val due: String,
    @SerializedName("enrollmentId") val enrollmentId: Int,
    @SerializedName("deckId") val deckId: Int,
    @SerializedName("timeSpent") val timeSpent: Int,
    @SerializedName("queue") val queue: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("ease") val ease: Int,
    @SerializedName("eFactor") val eFactor: Double,
    @SerializedName("interval") val interval: Int,
    @SerializedName("reps") val reps: Int,
    @SerializedName("left") val left: Int,
    @SerializedName("easeChoices") val easeChoices: Int,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("message") val message: String?
)
