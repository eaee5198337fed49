/*
 * Gson model for a question set that holds its sections, its items and a stimulus, marked
 * Serializable so it can be passed whole.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kaplan.usurp.medical.model.QuizQuestionSet.QuizSections

/**
 * When this is serialized, each entry in itemList is written through QuizItems' JSON replacement.
 */
data class QuizQuestionItem(
        @SerializedName("id")
        val item_id: String?,
        @SerializedName("kaplan_type")
        val kaplanType: String?,
        @SerializedName("active")
        val active: Boolean?,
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
        @SerializedName("tags")
        val tags: List<TAGS>?,
        @SerializedName("sections")
        val sectionsList: List<QuizSections>?,
        @SerializedName("items")
        val itemList: List<QuizItems>?,
        @SerializedName("stimulus")
        val stimulus: Stimulus?
) : Serializable
