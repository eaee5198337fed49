/*
 * Carries one product group read by Gson; every field is nullable, and __typename binds the JSON
 * key of that name.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductGroup(
    @SerializedName("__typename")
    val __typename: String?,
    val id: String?,
    val sourceId: String?,
    var name: String?,
    var title: String?
) : Serializable
