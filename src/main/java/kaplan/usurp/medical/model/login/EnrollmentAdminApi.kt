/*
 * Describes one enrollment that Gson parses, plus a local section flag and a table-name constant.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnrollmentAdminApi(
    @SerializedName("id")val id: String,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") var endDate: String?,
    @SerializedName("isExpired") val isExpired: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("organizationClassId") val organizationClassId: String?,
    @SerializedName("organizationClass") val organizationClass: OrganizationClass?,
    var section : Boolean
) : Serializable {
    companion object {
        const val ENROLLMENT_ADMIN_TABLE_NAME = "enrollmentLp"
    }
}
