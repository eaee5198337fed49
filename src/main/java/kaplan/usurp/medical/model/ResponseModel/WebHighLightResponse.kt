package kaplan.usurp.medical.model.ResponseModel

/**
 * Message the question page sends when text is highlighted.
 */
class WebHighLightResponse(
    var highlightContent: Highlight? = null
)
