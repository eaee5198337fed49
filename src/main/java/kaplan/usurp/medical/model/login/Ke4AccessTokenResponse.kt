/*
 * A token reply that Gson fills from the token_type, access_token and expires_in keys, with the
 * expiry kept as text.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class Ke4AccessTokenResponse(
        @SerializedName("token_type") val token_type: String,
        @SerializedName("access_token") val access_token: String,
        @SerializedName("expires_in") val expires_in: String
)
