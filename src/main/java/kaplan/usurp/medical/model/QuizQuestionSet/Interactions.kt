/*
 * Serializable record of how a question was handled: timers, timestamp, tool state, and the
 * reviewed, marked and submitted flags.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The false defaults on isReviewed and isMarked apply only to direct constructor calls, while Gson
 * leaves an absent key as the JVM default, also false.
 */
data class Interactions(
    @field:SerializedName("timers") val timeTaken: Timer?, @field:SerializedName("timestamp") val timestamp: String?,
    @field:SerializedName("is_reviewed") val isReviewed: Boolean = false,
    @field:SerializedName("is_marked") val isMarked: Boolean = false,
    @field:SerializedName("tool_state") val toolState: ToolState,
    @field:SerializedName("is_submitted") val isSubmitted: Boolean?
) : Serializable
