/*
 * Holds the item and content identifiers that Gson reads from the "item_id" and "content_id" keys.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ResumeIDs(
        @SerializedName("item_id")
        var item_id: String = "",

        @SerializedName("content_id")
        var content_id: String = ""
)
