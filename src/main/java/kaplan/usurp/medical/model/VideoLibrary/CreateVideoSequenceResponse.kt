package kaplan.usurp.medical.model.VideoLibrary

/**
 * Response of creating a video sequence; only its id is read.
 */
data class CreateVideoSequenceResponse(
    var id: String? = null
)
