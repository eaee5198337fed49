/*
 * Token reply; timestamp has no annotation, so Gson maps it by its property name.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(
    @field:SerializedName("token") val token: String,
    var timestamp: String
)
