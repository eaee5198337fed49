/*
 * Wraps the status string, which Gson reads from the JSON key "response".
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class UserValidationResponse(
    @SerializedName("response")
    var status: String? = null
) {
    /**
     * The comparison ignores case, so "ok" or "Ok" gives true, while a null status gives false.
     */
    fun isValidUser() : Boolean {
        return status?.uppercase() == "OK"
    }
}
