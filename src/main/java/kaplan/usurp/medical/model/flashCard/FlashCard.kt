/*
 * Maps one flash card record from JSON with Gson and nests its Content object; each
 * @SerializedName pins a property to its JSON key, including the snake_case created_at and
 * updated_at.
 */
package kaplan.usurp.medical.model.flashCard

import com.google.gson.annotations.SerializedName

/**
 * Only id, contentId, content, enrollmentId and deckId are non-nullable; every other field is
 * nullable, and easeChoices is a list of integers.
 */
data class FlashCard(
    @SerializedName("id")
    val id: Int,

    @SerializedName("contentId")
    val contentId: String,

    @SerializedName("due")
    val due: String?,

    @SerializedName("content")
    val content: Content,

    @SerializedName("enrollmentId")
    val enrollmentId: String,

    @SerializedName("deckId")
    val deckId: Int,

    @SerializedName("timeSpent")
    val timeSpent: Int?,

    @SerializedName("queue")
    val queue: Int?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("ease")
    val ease: Int?,

    @SerializedName("eFactor")
    val eFactor: Double?,

    @SerializedName("interval")
    val interval: Int?,

    @SerializedName("reps")
    val reps: Int?,

    @SerializedName("left")
    val left: Int?,

    @SerializedName("easeChoices")
    val easeChoices: List<Int>?,

    @SerializedName("created_at")
    val created_at: String?,

    @SerializedName("updated_at")
    val updated_at: String?,

    @SerializedName("message")
    val message: String?
) {
    companion object {
        const val TABLE_NAME = "flashCard"
    }
}
