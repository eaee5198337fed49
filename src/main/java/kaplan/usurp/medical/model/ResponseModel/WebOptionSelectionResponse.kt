package kaplan.usurp.medical.model.ResponseModel

/**
 * Message the question page sends when an option is picked.
 */
class WebOptionSelectionResponse(
    var option: String = ""
)
