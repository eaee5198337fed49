/*
 * Flags whether the tutor explanation was viewed, false unless set.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ToolState(@SerializedName("isTutorExplanationViewed") val isTutorExplanationViewed: Boolean = false) : Serializable
