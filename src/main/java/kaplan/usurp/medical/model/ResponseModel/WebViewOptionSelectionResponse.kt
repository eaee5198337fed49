package kaplan.usurp.medical.model.ResponseModel

/**
 * Message the NCLEX question page posts when an option is picked.
 */
class WebViewOptionSelectionResponse(
    var response: String = ""
)
