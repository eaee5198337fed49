/*
 * Carries five read-only card counts for a deck, mapped by Gson. Nothing here derives totalCount
 * from the other four, and being Serializable lets it nest inside FlashCardDeckList.
 */
package kaplan.usurp.medical.model.flashCard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stats(

    @SerializedName("newCount") val newCount: Int,
    @SerializedName("learnCount") val learnCount: Int,
    @SerializedName("reviewCount") val reviewCount: Int,
    @SerializedName("practicingCount") val practicingCount: Int,
    @SerializedName("totalCount") val totalCount: Int

) : Serializable
