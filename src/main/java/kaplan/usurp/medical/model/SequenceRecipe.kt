/*
 * Holds one sequence recipe's values, including nested sections, timing, configuration and
 * performance data, as a Kotlin data class.
 */
package kaplan.usurp.medical.model

/**
 * Equality, hashCode and copy cover every property; enrollment_id, referrer, product_code and
 * program_code are var, so reassigning them changes equality and hash, and the Any-typed fields
 * accept values of any type.
 */
data class SequenceRecipe (
    val schema: String,
    val metadata: Metadata,
    val taxonomy_uris: List<TaxonomyUri>,
    val recipe_type: String,
    val configuration: Configuration,
    val timer_recipe: TimerRecipe,
    val kaplan_type: String,
    val active: Boolean,
    val description: String,
    val title: String,
    val recommended_time: Any,
    val sections: List<Section>,
    val randomize_answer_choices: Boolean,
    val assessment_recipe: Any,
    val norms_uri: Any,
    val name: String,
    val performance_recipe_uri: Any,
    val config_uri: ConfigUri,
    val id: String,
    val position: Int,
    val recipe_name: String,
    val recipe_id: String,
    val recipe_uri: String,
    val performance_recipe: PerformanceRecipe,
    var enrollment_id: String,
    val alternate_timing: String,
    var referrer: Referrer,
    var product_code: String,
    var program_code: String
)
