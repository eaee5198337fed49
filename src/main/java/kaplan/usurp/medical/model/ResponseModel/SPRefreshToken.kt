/*
 * Gson fills this from a token response, with "id_token" and "access_token" landing on the
 * atom_-prefixed properties.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * expires_in has no default, so direct construction must supply it.
 */
data class SPRefreshToken
(
    @SerializedName("id_token")
    var atom_identity_token: String = "",

    @SerializedName("access_token")
    var atom_access_token: String = "",

    @SerializedName("expires_in")
    var expires_in: Int,

    @SerializedName("token_type")
    var token_type: String = ""
): Serializable
