/*
 * Wraps the list of content items that make up one quiz section.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QuizSections(
    @SerializedName("contents") val contentList: List<ContentItem>?
) : Serializable
