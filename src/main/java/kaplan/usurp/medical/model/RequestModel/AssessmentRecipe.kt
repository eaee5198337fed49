/*
 * Immutable holder of recipe id, theta bounds, pool, type and name; theta bounds are strings, so
 * no numeric check happens.
 */
package kaplan.usurp.medical.model.RequestModel

class AssessmentRecipe(
    val id: String,
    val max_theta: String,
    val min_theta: String,
    val item_pool_name: String,
    val type: String,
    val name: String
)
