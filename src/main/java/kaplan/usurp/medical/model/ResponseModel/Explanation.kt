/*
 * Describes one explanation entry decoded by Gson, with the JSON keys id, parent, created_at and
 * updated_at renamed to item_id, parentId, createdAt and updatedAt.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances compare equal only when they are the
 * same object; title is the only non-nullable property.
 */
class Explanation(@SerializedName("active")
                  val active: Boolean?,
                  @SerializedName("id")
                  val item_id: String?,
                  @SerializedName("parent")
                  val parentId:String?,
                  @SerializedName("title")
                  val title: String,
                  @SerializedName("content")
                  val content: String?,
                  @SerializedName("created_at")
                  val createdAt: String?,
                  @SerializedName("updated_at")
                  val updatedAt: String?,
                  @SerializedName("name")
                  val name: String?,
                  @SerializedName("schema")
                  val schema: String?,
                  @SerializedName("position")
                  val position: Int?,
                    @SerializedName("kaplan_type")
                    val kaplan_type: String?)
