/*
 * Same mapping as SPRefreshToken plus a "refresh_token" field; Gson reads each property from the
 * JSON key in its annotation.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable; expires_in is the only constructor parameter without a default.
 */
data class SPToken
(
    @SerializedName("id_token")
    var atom_identity_token: String = "",

    @SerializedName("access_token")
    var atom_access_token: String = "",

    @SerializedName("refresh_token")
    var refresh_token: String = "",

    @SerializedName("expires_in")
    var expires_in: Int,

    @SerializedName("token_type")
    var token_type: String = ""
): Serializable
