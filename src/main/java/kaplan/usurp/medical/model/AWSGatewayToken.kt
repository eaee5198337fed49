/*
 * Holds a token response read by Gson, with each JSON key mapped explicitly through
 * SerializedName.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable, so a response missing any key still deserializes, leaving that field
 * null.
 */
data class AWSGatewayToken(@SerializedName(value = "access_token") var access_token: String?,
                           @SerializedName(value = "expires_in") var expires_in: Int?,
                           @SerializedName(value = "token_type") var token_type: String?): Serializable
