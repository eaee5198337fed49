/*
 * Deck record read from JSON by Gson; it implements java.io.Serializable so instances can go
 * through Java serialization.
 */
package kaplan.usurp.medical.sql.entity.flashcard

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * contentIds is kept as one String, not parsed into a list of ids.
 */
data class FlashCardDeckList(
    @SerializedName("id") val id: Int,
    @SerializedName("deckName") val deckName: String,
    @SerializedName("typologyId") val typologyId: Int,
    @SerializedName("contentIds") val contentIds: String,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,

    ): Serializable
