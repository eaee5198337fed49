/*
 * Gson wrapper that reads the JSON "response" object into TryForResponse.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class TryForFreeRegResponse (

    @SerializedName ("response")
    val response: TryForResponse
)
