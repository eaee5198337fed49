/*
 * Gson model whose nullable releaseInfo is read from the JSON key "android".
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReleaseData(
    @SerializedName("android")
    @Expose
    var releaseInfo: ReleaseInfo?
) : Serializable
