/*
 * Serializable holder for an optional availability flag and an optional DateRuleNode, both mutable
 * and null by default.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class AvailabilityNode (
    var available: Boolean? = null,
    var dateRule: DateRuleNode? = null
) : Serializable
