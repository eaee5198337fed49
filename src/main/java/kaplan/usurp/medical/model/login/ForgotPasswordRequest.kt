package kaplan.usurp.medical.model.login

/**
 * Body of the forgot-password call; the property name is the JSON key.
 */
data class ForgotPasswordRequest(
    var email: String
)
