/*
 * Serializable config holding a mutable list of NavigationNode entries, which is null by default.
 */
package kaplan.usurp.medical.model

import java.io.Serializable
import java.util.ArrayList

data class ConfigNode (
    var navigations: ArrayList<NavigationNode>? = null
) : Serializable
