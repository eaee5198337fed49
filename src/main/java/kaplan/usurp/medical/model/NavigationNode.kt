/*
 * Serializable navigation entry; every field is nullable and defaults to null.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class NavigationNode(
        var navigation_type: String? = null,
        var title: String? = null,
        var is_enabled: Boolean? = null,
        var is_homepage: Boolean? = null
) : Serializable
