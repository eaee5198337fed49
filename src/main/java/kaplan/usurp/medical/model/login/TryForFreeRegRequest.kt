package kaplan.usurp.medical.model.login

/**
 * Body of the free-trial registration call; the property names are the JSON keys.
 */
data class TryForFreeRegRequest(
    var email: String,
    var password: String
)
