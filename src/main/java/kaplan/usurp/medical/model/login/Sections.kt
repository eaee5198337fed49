package kaplan.usurp.medical.model.login

/**
 * One navigation section of the product configuration.
 */
data class Sections(
    var id: String,
    var title: String
)
