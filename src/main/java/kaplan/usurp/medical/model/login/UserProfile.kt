package kaplan.usurp.medical.model.login

/**
 * Response of the profile call; no field of it is read.
 */
class UserProfile
