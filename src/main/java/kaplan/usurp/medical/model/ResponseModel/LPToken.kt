/*
 * Gson-mapped, serializable pair of identity and access token strings, both empty by default.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LPToken (
    @SerializedName("atom_identity_token")
    var atom_identity_token: String = "",

    @SerializedName("atom_access_token")
    var atom_access_token: String=""
):Serializable
