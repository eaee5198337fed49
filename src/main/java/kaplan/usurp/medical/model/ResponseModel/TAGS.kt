/*
 * Describes one tag as Gson reads it; every property is a non-null String set from its annotated
 * JSON key.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * The tenantId and updatedAt names differ from their snake_case JSON keys, which the annotations
 * bridge.
 */
class TAGS(
    @SerializedName("created_at")
    val created_at: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("tag_type")
    val tag_type: String,

    @SerializedName("tenant_id")
    val tenantId: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("updated_at")
    val updatedAt: String
)
