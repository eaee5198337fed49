/*
 * Holds one quiz question set decoded by Gson, with its sections, performance entries and timer
 * settings nested inside it. Every field is nullable, so a key missing from the payload arrives as
 * null.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kaplan.usurp.medical.model.Configuration
import kaplan.usurp.medical.model.RequestModel.TimerRecipe

data class QuizQuestionSetModel(
        @SerializedName("id") val item_id: String?,
        @SerializedName("title") val item_title: String?,
        @SerializedName("timerMode") val timer_mode: Boolean?,
        @SerializedName("tutorMode") val tutor_mode: Boolean?,
        @SerializedName("is_complete") val isComplete: Boolean?,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("complete_date") val completeDate: String?,
        @SerializedName("currentSectionId") val SectionId: String?,
        @SerializedName("enrollment_id") val enrollmentId: String?,
        @SerializedName("performance") val percentage: List<Percentage>?,
        @SerializedName("sections") val sectionsList: List<QuizSections>?,
        val timer_recipe: TimerRecipe?,
        val recipe_type: String?,
        val configuration: Configuration?
) : Serializable
