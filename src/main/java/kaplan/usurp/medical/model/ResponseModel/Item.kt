/*
 * Gson-mapped progress record for one item: item and content ids, a completion flag and a seek
 * time, each with a default.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("item_id")
    var item_id: String = "",
    @SerializedName("content_id")
    var content_id: String = "",
    @SerializedName("is_complete")
    var is_complete: Boolean = false,
    @SerializedName("seek_time")
    var seek_time: Double = 0.0

)
