/*
 * Holds one flash card deck as Gson maps it from JSON, with its content ids and a nested Stats of
 * counts. All properties are read-only, and it is Serializable, like Stats.
 */
package kaplan.usurp.medical.model.flashCard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FlashCardDeckList(

    @SerializedName("id") val id: Int,
    @SerializedName("deckName") val deckName: String,
    @SerializedName("typologyId") val typologyId: Int,
    @SerializedName("contentIds") val contentIds: List<String>,
    @SerializedName("created_at") val created_at: String,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("stats") val stats: Stats

) : Serializable {
    companion object {
        /**
         * A compile-time constant on the companion, so callers read it without creating a deck.
         */
        const val TABLE_NAME = "flashCardDeckList"
    }
}
