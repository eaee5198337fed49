/*
 * Wraps one nullable URI string in a Java-serializable data class.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable

data class VideoConfigURI(
        var uri: String? = null
): Serializable
