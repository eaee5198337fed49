/*
 * Request body that carries a single enrollment for a user-profile call.
 */
package kaplan.usurp.medical.model.login

data class UserProfileRequest(
    var enrollments: Enrollment
)
