package kaplan.usurp.medical.model.login

/**
 * The app token returned by the token service.
 */
data class AppTokenResponse(
    var token: String
)
