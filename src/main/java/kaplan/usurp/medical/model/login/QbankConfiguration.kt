/*
 * Wraps a list of exam shell configurations; the list itself may be null.
 */
package kaplan.usurp.medical.model.login

data class QbankConfiguration(
    val examShellConfigurations: List<ExamShellConfiguration>?
)
