/*
 * Holds one flashcard's content, with its type, id and front and back text, as Gson reads it from
 * JSON.
 */
package kaplan.usurp.medical.sql.entity.flashcard

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("cardType") val cardType: String,
    @SerializedName("id") val id: String,
    @SerializedName("frontSide") val frontSide: String,
    @SerializedName("backSide") val backSide: String
)
