/*
 * Gson builds one answer option from JSON: its content, a list of explanations, an id, a parent, a
 * position and a value.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

class responseOptions(

    @SerializedName("content") val content: String?,
    @SerializedName("explanations") val explanationList: ArrayList<optionExplanations>?,

    @SerializedName("id") val id: String,
    @SerializedName("parent") val parent: String?,
    @SerializedName("position") val position: Int,
    @SerializedName("value") val value: Int
)
