/*
 * Holds one quiz result record as Gson reads it from JSON, pairing each snake_case key with a
 * Kotlin property through SerializedName, with the nested Performance object and the tags list
 * carried along as parsed.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property,
 * including performance and tags, so two results compare equal only when all of these values
 * match. Only mastery is declared nullable; every other property has a non-null type.
 */
data class QuizResultPerformance(
    @SerializedName("tenant_id")
    val tenantId: String,
    @SerializedName("updated_by_source")
    val updatedBySource: String,
    @SerializedName("calculated_total")
    val calculatedTotal: Int,
    @SerializedName("created_by_source")
    val createdBySource: String,
    @SerializedName("recipe_type")
    val recipeType: String,
    @SerializedName("counts_scorable")
    val countsScorable: Int,
    @SerializedName("is_tutor_mode")
    val isTutorMode: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("event_timestamp")
    val eventTimestamp: String,
    @SerializedName("enrollment_id")
    val enrollmentId: String,
    @SerializedName("mastery")
    val mastery: String?,
    @SerializedName("completed_at")
    val completedAt: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("is_score_based_reporting")
    val isScoreBasedReporting: Boolean,
    @SerializedName("started_at")
    val startedAt: String,
    @SerializedName("recipe_name")
    val recipeName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("is_timer_mode")
    val isTimerMode: Boolean,
    @SerializedName("number_of_questions")
    val numberOfQuestions: Int,
    @SerializedName("performance")
    val performance: Performance,
    @SerializedName("number_of_questions_completed")
    val numberOfQuestionsCompleted: Int,
    @SerializedName("number_of_questions_pending_review")
    val numberOfQuestionsPendingReview: Int,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("score_total")
    val scoreTotal: Int,
    @SerializedName("max_score")
    val maxScore: Int
)
