/*
 * A Gson wrapper that unpacks the JSON "response" key into a Response.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("response")
        val response: Response
)
