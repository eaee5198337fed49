/*
 * Serializable pair of optional start and end strings, both null by default.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class DateRuleNode (
    var startsOn: String? = null,
    var endsOn: String? = null) : Serializable
