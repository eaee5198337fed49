/*
 * Holds a student's identity and status as read by Gson.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its property's own name, so renaming a property leaves the JSON key
 * unchanged.
 */
data class Response(
    @SerializedName("studentId")
    val studentId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("profileId")
    val profileId: String
)
