/*
 * Holds one quiz section as Gson maps it from JSON, with each key matching its property name,
 * including the timer and selection recipes and the list of content items.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.annotations.SerializedName

import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel

/**
 * Every property is a non-null val, but Gson fills fields without running Kotlin's null checks, so
 * a key missing from the JSON leaves an object property null, and position and recommended_time at
 * 0.
 */
data class Sections(
    @SerializedName("schema")
    val schema: String,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("metadata")
    val metadata: String,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("kaplan_type")
    val kaplan_type: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("recommended_time")
    val recommended_time: Int,
    @SerializedName("randomize_answer_choices")
    val randomize_answer_choices: Boolean,
    @SerializedName("timer_recipe")
    val timer_recipe: TimerRecipe,
    @SerializedName("selection_recipe")
    val selection_recipe: SelectionRecipe,
    @SerializedName("contents")
    val contents: ArrayList<ContentItemsModel>
)
