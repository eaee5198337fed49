/*
 * Describes one interaction from JSON, read by Gson through the snake_case keys in each
 * @SerializedName. It carries scoring limits, length and choice limits, display settings and
 * timestamps as plain strings, plus its list of response options.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson sets fields by reflection without Kotlin null checks, so id, interactionType, name and
 * optionList rely on their keys being present. Java serialization of an instance also needs each
 * optionList element to be serializable.
 */
data class OptionInteractionModel(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("case_sensitive") val caseSensitive: Boolean?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("default_value") val defaultValue: String?,
    @SerializedName("display_type") val displayType: String?,
    @SerializedName("expected_length") val expectedLength: Int?,
    @SerializedName("id") val id: String,
    @SerializedName("interaction_type") val interactionType: String,
    @SerializedName("kaplan_type") val kaplanType: String?,
    @SerializedName("max_choices") val maxChoices: Int?,
    @SerializedName("max_length") val maxLength: Int?,
    @SerializedName("max_score") val maxScore: Int?,
    @SerializedName("metadata") val metadata: String?,
    @SerializedName("min_score") val minScore: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("parent") val parent: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("recommended_time") val recommended_time: String?,
    @SerializedName("schema") val schema: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("response_options") val optionList: ArrayList<responseOptions>
) : Serializable
