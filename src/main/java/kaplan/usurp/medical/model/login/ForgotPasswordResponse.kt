/*
 * Wraps a reply string, and isEmailSent is true only when that string upper-cases to SUCCESS, so
 * "success" also counts.
 */
package kaplan.usurp.medical.model.login

class ForgotPasswordResponse(val response: String) {
    val isEmailSent: Boolean
        get() = response.uppercase() == "SUCCESS"
}
