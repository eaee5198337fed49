/*
 * Gson fills content from the JSON content key and leaves it null when the key is absent.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

class optionExplanations(
    @SerializedName("content") val content: String?
)
