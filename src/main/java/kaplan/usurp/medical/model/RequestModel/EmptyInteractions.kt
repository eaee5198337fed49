/*
 * Wraps one list of any element type in the property empty.
 */
package kaplan.usurp.medical.model.RequestModel

import java.util.ArrayList

data class EmptyInteractions(
    var empty: ArrayList<*>
)
