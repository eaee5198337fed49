/*
 * Describes how questions are picked from a named item pool: batch size, minimum and maximum
 * question counts, a shuffle flag, item sources and tag-based content constraints, each bound by
 * Gson to a JSON key of the same snake_case name.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

data class SelectionRecipe(
    @SerializedName("batch_size")
    var batch_size:Int,
    @SerializedName("id")
    val id:      String,
    @SerializedName("item_pool_name")
    val item_pool_name:        String,
    @SerializedName("min_questions")
    var min_questions: Int,
    @SerializedName("max_questions")
    var max_questions: Int,
    @SerializedName("shuffle")
    var shuffle: Boolean,
    @SerializedName("item_sources")
    var item_sources: ArrayList<ItemSources>,
    @SerializedName("content_constraints")
    var content_constraints: ArrayList<Tags>
)
