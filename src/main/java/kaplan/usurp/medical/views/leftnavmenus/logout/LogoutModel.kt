package kaplan.usurp.medical.views.leftnavmenus.logout

/**
 * Response of the logout-URL call; no field of it is read.
 */
class LogoutModel
