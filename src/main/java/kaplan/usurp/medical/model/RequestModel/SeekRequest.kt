/*
 * Carries video, content and item ids, all defaulting to empty strings, with an optional seek body
 * that may be null.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable

data class SeekRequest(
    var videoId: String = "",
    var contentId: String = "",
    var itemId: String = "",
    var seekBody: SeekBodyRequest? = null
) : Serializable
