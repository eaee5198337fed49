/*
 * Carries a token, its manager id and an enrollment id that may be null.
 */
package kaplan.usurp.medical.model.login

data class UserTokenRequest(
    var accessTokenManagerId: String,
    var token: String,
    var enrollmentId: String?
)
