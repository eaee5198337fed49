package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kaplan.usurp.medical.model.RequestModel.TimerNode

class ItemInteraction : Serializable {

    /**
     * Kept as a raw JsonObject, so responses of any shape pass through without a typed model.
     */
    @SerializedName("interaction_responses")
    var interaction_responses: JsonObject? = null

    @SerializedName("is_marked")
    var is_marked: Boolean = false

    @SerializedName("is_reviewed")
    var is_reviewed: Boolean = false

    @SerializedName("is_submitted")
    var is_submitted: Boolean = false

    /**
     * Nested values must be Serializable as well for Java serialization of this class to succeed.
     */
    @SerializedName("timers")
    var timers: TimerNode? = null

    @SerializedName("timestamp")
    var timestamp: String? = null

    @SerializedName("tool_state")
    var tool_state: Notes? = null
}
