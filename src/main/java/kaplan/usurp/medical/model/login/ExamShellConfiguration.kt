/*
 * Pairs a mode string with an Options value, and both are required.
 */
package kaplan.usurp.medical.model.login

data class ExamShellConfiguration(
    val mode: String,
    val options: Options
)
