/*
 * Holds a release's version and link, read from JSON keys of the same names; both default to null,
 * so ReleaseInfo() is valid.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReleaseInfo(
    @SerializedName("version")
    @Expose
    var version : String? = null,
    @SerializedName("link")
    @Expose
    var link : String? = null
) : Serializable
