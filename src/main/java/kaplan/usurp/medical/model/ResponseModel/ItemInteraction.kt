/*
 * Holds one item's interaction state as read by Gson: responses, marked, reviewed and submitted
 * flags, timers, a timestamp and tool state. It also takes part in Java serialization through
 * private writeObject and readObject hooks that write every field by hand rather than by default.
 * The responses object goes out as its JSON text and comes back reparsed into a JsonObject.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kaplan.usurp.medical.model.RequestModel.TimerNode

class ItemInteraction : Serializable {

    @SerializedName("interaction_responses")
    var interaction_responses: JsonObject? = null

    @SerializedName("is_marked")
    var is_marked: Boolean = false

    @SerializedName("is_reviewed")
    var is_reviewed: Boolean = false

    @SerializedName("is_submitted")
    var is_submitted: Boolean = false

    @SerializedName("timers")
    var timers: TimerNode? = null

    @SerializedName("timestamp")
    var timestamp: String? = null

    @SerializedName("tool_state")
    var tool_state: Notes? = null

    /**
     * Field order here is the stream format, so readObject must read the same fields in the same
     * order.
     */
    private fun writeObject(out: ObjectOutputStream) {
        // A null responses object writes a null string.
        out.writeObject(interaction_responses?.toString())
        out.writeBoolean(is_marked)
        out.writeBoolean(is_reviewed)
        out.writeBoolean(is_submitted)
        out.writeObject(timers)
        out.writeObject(timestamp)
        out.writeObject(tool_state)
    }

    private fun readObject(input: ObjectInputStream) {
        // A null string restores null; otherwise the text is parsed back into a JsonObject.
        interaction_responses = (input.readObject() as String?)?.let { JsonParser().parse(it).asJsonObject }
        is_marked = input.readBoolean()
        is_reviewed = input.readBoolean()
        is_submitted = input.readBoolean()
        timers = input.readObject() as TimerNode?
        timestamp = input.readObject() as String?
        tool_state = input.readObject() as Notes?
    }
}
