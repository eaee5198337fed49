/*
 * Describes one response whose fields are all nullable and mutable, with Gson @SerializedName keys
 * identical to the field names.
 */
package kaplan.usurp.medical.assignment.model

import com.google.gson.annotations.SerializedName

/**
 * raw_response is typed Any, so its shape is not fixed here, while presentation holds a list of
 * Presentation entries.
 */
data class InteractionResponses (

    @SerializedName("id") var id : String?= null,
    @SerializedName("name") var name : String?= null,
    @SerializedName("interaction_type") var interaction_type : String?= null,
    @SerializedName("raw_response") var raw_response : Any?= null,
    @SerializedName("presentation") var presentation : ArrayList<Presentation>?= null
)
