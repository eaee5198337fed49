/*
 * Carries an interaction's id, name, type, raw response and presentation list, each mapped from
 * its JSON key by Gson annotations.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class InteractionResponse(
    @SerializedName("id")
    var id:String,
    @SerializedName("name")
    var name:String,
    @SerializedName("interaction_type")
    var interaction_type:String,
    @SerializedName("raw_response")
    var raw_response:Any,
    @SerializedName("presentation")
    var presentation:ArrayList<Presentation>
)
