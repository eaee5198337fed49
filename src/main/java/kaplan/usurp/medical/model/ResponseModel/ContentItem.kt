/*
 * Gson model pairing a reference_id with a recommended_time, which defaults to 0 when absent.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ContentItem(

    @SerializedName("reference_id")
    var reference_id : String="",

    @SerializedName("recommended_time")
    var recommended_time : Int=0
)
