/*
 * Holds one course parsed by Gson; every field is nullable, so a missing JSON key leaves null.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Course (
    @SerializedName("id") val id : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("courseCode") val courseCode : String?,
    @SerializedName("productGroup") val productGroup : ProductGroup?
): Serializable
