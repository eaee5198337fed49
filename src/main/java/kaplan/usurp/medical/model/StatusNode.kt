/*
 * Mutable, Serializable status record; Gson fills activityStatus from the status key, and every
 * field defaults to null.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusNode(
    var id: String? = null,
    @SerializedName("status")
    var activityStatus: String? = null,
    var is_tested_out: Boolean? = null,
    var score: Int? = null,
    var dateCreated: String? = null,
    var dateCompleted: String? = null

): Serializable
