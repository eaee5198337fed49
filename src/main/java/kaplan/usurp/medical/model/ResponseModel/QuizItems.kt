/*
 * Gson model for one quiz item that can also go through Java serialization. The object is written
 * as a JSON string and rebuilt from that string through Gson.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so it can be passed whole. JsonObject and the nested models are not Serializable,
 * so an item is written as its JSON text and read back through Gson.
 */
data class QuizItems(
    @SerializedName("id")
    val item_id: String?,
    @SerializedName("parent")
    val parentId: String?,
    @SerializedName("kaplan_type")
    val kaplan_type: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("schema")
    val schema: String?,
    @SerializedName("stem")
    val stem: String?,
    @SerializedName("stimulus")
    val stimulus: Stimulus?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("tags")
    val tags: List<TAGS>?,
    @SerializedName("explanations")
    val explanation: List<Explanation>?,
    @SerializedName("interaction_type")
    val interactionType: String?,
    @SerializedName("interactions")
    val interactions: JsonObject?,
    @SerializedName("parameters")
    val parameters: Parameters? = null
) : Serializable {
    /**
     * Java serialization calls this before writing. The stream then holds a JsonForm that carries
     * this item's Gson JSON, with keys named as in the annotations.
     */
    private fun writeReplace(): Any = JsonForm(Gson().toJson(this))

    /**
     * This is the only object written to the stream for an item. Being private, it is never seen
     * outside this class.
     */
    private class JsonForm(val json: String) : Serializable {
        // Java calls this after reading a JsonForm, so callers get a QuizItems parsed from the
        // stored JSON. Fields absent from that JSON come back null.
        private fun readResolve(): Any = Gson().fromJson(json, QuizItems::class.java)
    }
}
