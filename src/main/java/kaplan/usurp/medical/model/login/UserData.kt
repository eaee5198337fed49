/*
 * Holds a student's identity and account details, each field read by Gson from the JSON key
 * written in its annotation.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

data class UserData(
    @field:SerializedName("studentId") val studentId: Int,
    @field:SerializedName("firstName") val firstName: String,
    @field:SerializedName("lastName") val lastName: String,
    @field:SerializedName("isADAUser") val isADAUser: Boolean,
    @field:SerializedName("userId") val userId: String,
    @field:SerializedName("email") val email: String
)
