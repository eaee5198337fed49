/*
 * Mutable, Serializable set of the same recipe fields minus the id; every field starts null.
 */
package kaplan.usurp.medical.model.RequestModel

import java.io.Serializable

class CQAssessmentRecipe : Serializable {
    var max_theta: String? = null
    var min_theta: String? = null
    var item_pool_name: String? = null
    var type: String? = null
    var name: String? = null
}
