package kaplan.usurp.medical.model.login

/**
 * Body of the e-mail/password login call; the property names are the JSON keys.
 */
data class LoginRequest(
    var email: String,
    var password: String
)
