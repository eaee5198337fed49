/*
 * Serializable pair of a parent label and an optional child label.
 */
package kaplan.usurp.medical.views.expandablelistview

import java.io.Serializable

class NavMenu : Serializable {
    var parentString: String = ""
    var childString: String? = null
}
