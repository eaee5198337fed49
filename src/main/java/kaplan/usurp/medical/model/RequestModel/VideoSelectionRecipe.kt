/*
 * Describes how items are picked for a section, with Gson mapping each camelCase field to a
 * snake_case JSON key.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * By default, minQuestions and maxQuestions are both 1 and the pool is med_video.
 */
data class VideoSelectionRecipe(
        @SerializedName("item_pool_name")
        var itemPoolName: String?="med_video",
        @SerializedName("min_questions")
        var minQuestions: Int?=1,
        @SerializedName("max_questions")
        var maxQuestions: Int?=1,
        @SerializedName("item_sources")
        var itemSources: ArrayList<ItemSource>?=null

): Serializable
