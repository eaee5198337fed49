/*
 * Holds the test timer value, which stays changeable after decoding because it is a var.
 */
package kaplan.usurp.medical.model.QuizQuestionSet

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Timer(@SerializedName("test") var testTimer: Int) : Serializable
