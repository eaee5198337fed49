/*
 * Carries the flashcard typology string, which stays empty unless the JSON or the caller supplies
 * one.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlashCardDetailFromPC (
        @Expose
        @SerializedName("typology")
        var typology: String = ""
)
