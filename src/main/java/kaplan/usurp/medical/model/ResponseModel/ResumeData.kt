/*
 * Gson maps a JSON object's "data" and "item_id" keys onto these two properties.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ResumeData (
    @SerializedName("data")
    var data: ResumeContent? = null,

    @SerializedName("item_id")
    var itemId: String = "")
