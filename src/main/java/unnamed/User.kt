/*
 * Gson maps a JSON user object, including its nested organization entries, onto this immutable
 * data class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("organizations")
    val organizations: List<Organizations>
)
