/*
 * Every field has a default, so a no-argument instance already carries non-empty recipe_uri and
 * pool_name values.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable

data class VideoContentInfoRequest(
        var recipe_uri: String="atom://content/",
        var enrollment_id: String="",
        var pool_name: String="resource",
        var title: String=""

): Serializable
