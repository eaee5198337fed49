/*
 * Serializable Gson model of one content item in a quiz question set, holding its id, name, source
 * type, instance id, first-exposure flag and nested items.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItem(
    @field:SerializedName("id") val contentId: String?, @field:SerializedName("name") val contentName: String?,
    @field:SerializedName("source_type") val contentType: String?, @field:SerializedName("instance_id") val instanceId: String?,
    @field:SerializedName("first_exposure") val isExposed: Boolean?, @field:SerializedName("items") val itemList: List<ItemInfo>?
) : Serializable
