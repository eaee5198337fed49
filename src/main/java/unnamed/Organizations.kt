/*
 * Gson maps each JSON organization entry onto an id, a role and integer enrollments.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Organizations(
    @SerializedName("id")
    val id: String,
    @SerializedName("role")
    val role: String,
    @SerializedName("enrollments")
    val enrollments: List<Int>
)
