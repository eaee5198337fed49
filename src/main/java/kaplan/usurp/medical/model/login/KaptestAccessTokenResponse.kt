/*
 * Gson maps this token response by its SerializedName keys, so renaming properties leaves parsing
 * intact; expires_in stays a String.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class KaptestAccessTokenResponse(
  @SerializedName("token_type") val token_type: String,
  @SerializedName("access_token") val access_token: String,
  @SerializedName("refresh_token") val refresh_token: String,
  @SerializedName("expires_in") val expires_in: String
)
