/*
 * Gson-mapped, serializable response holding a single url string, empty by default.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LPgetURLResponse(
    @SerializedName("url")
    var url: String = ""
): Serializable
