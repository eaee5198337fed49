package kaplan.usurp.medical.model.flashCard

/**
 * Response of answering a flash card; message is "Success" when the answer was recorded.
 */
data class FlashCardOptionResponse(
    var message: String
)
