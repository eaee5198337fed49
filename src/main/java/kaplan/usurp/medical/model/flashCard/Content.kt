/*
 * Holds one card's type, id and front and back text, each bound by @SerializedName to its JSON
 * key.
 */
package kaplan.usurp.medical.model.flashCard

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("cardType")
    val cardType: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("frontSide")
    val frontSide: String,

    @SerializedName("backSide")
    val backSide: String
)
