/*
 * Holds a locally created flash card under Gson key names. Every property has a default, so a
 * no-argument constructor exists and a new card starts with id 0, empty text and state "New".
 */
package kaplan.usurp.medical.model.flashCard

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocalFlashCard(

    @SerializedName("id") val id: Int = 0,
    @SerializedName("enrollment_id") var enrollment_id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("description") var description: String = "",
    @SerializedName("state") var state: String = "New"

) : Serializable {
    companion object {
        const val TABLE_NAME = "localFlashCardList"
    }
}
