/*
 * Gson builds this from a JSON object whose keys include colon-prefixed custom fields, nesting a
 * User and a Tenant.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps keys like custom:user_id, which cannot be Kotlin identifiers, onto camelCase
 * properties; iat and exp parse as Int.
 */
data class UserInfo(
    @SerializedName("appId") val appId: String,
    @SerializedName("user") val user: User,
    @SerializedName("tenant") val tenant: Tenant,
    @SerializedName("iat") val iat: Int,
    @SerializedName("exp") val exp: Int,
    @SerializedName("iss") val iss: String,
    @SerializedName("custom:user_id") val customUserId: String,
    @SerializedName("email") val email: String,
    @SerializedName("given_name") val given_name: String,
    @SerializedName("custom:studentId") val customStudentId: String
)
