/*
 * Recipe record whose aggregation list is fixed at construction, while its other fields stay
 * reassignable.
 */
package kaplan.usurp.medical.model

data class PerformanceRecipe(
     val aggregations: List<Aggregation>,
     var kaplan_type: String,
     var name: String,
     var position: Int,
     var id: String,
     var recipe_name: String,
     var recipe_id: String,
     var recipe_uri: String,

    )
