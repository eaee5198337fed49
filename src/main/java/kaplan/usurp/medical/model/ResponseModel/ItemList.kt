/*
 * Gson-mapped entry of an item list, covering its identity, type, position, flags, status, strand
 * and substrand names, difficulty, tags, scores, an optional interaction and a recommended time.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

data class ItemList(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("resource")
    val resource: Boolean = false,
    @SerializedName("scorable")
    val scorable: Boolean = false,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("strand_name")
    val strand_name: String = "",
    @SerializedName("substrand_names")
    val substrand_names: ArrayList<String> = arrayListOf(),
    @SerializedName("difficulty_label")
    val difficulty_label: String = "",
    @SerializedName("tags")
    val tags: ArrayList<String> = arrayListOf(),
    @SerializedName("interaction")
    var interaction: ItemInteraction? = null,
    @SerializedName("recommended_time")
    val recommended_time: Int,
    var is_sequential: Boolean = false,
    @SerializedName("scores")
    val scores: Scores? = null
)
