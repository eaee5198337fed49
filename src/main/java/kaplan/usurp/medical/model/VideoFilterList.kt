/*
 * Holds a filter title and a nullable checked flag, unchecked by default.
 */
package kaplan.usurp.medical.model

data class VideoFilterList(
    var title: String? = "",
    var ischecked: Boolean? = false
)
