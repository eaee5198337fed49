/*
 * Holds one token that Gson maps to the atom_access_token field; defaults to empty.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LPRefreshToken (

    @SerializedName("atom_access_token") var atom_access_token: String = ""

) : Serializable
