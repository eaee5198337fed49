/*
 * Gson model of the inner registration response: a profile id and a status string.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class TryForResponse (
    @SerializedName ("profileId")
    val profileId : String,
    @SerializedName ("status")
    val status: String
)
