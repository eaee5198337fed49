/*
 * Models one recipe record as a mutable data class, reusing the AssessmentRecipe and Sections
 * types nested in RequestModel.
 */
package kaplan.usurp.medical.model

import kaplan.usurp.medical.model.RequestModel.AssessmentRecipe
import kaplan.usurp.medical.model.RequestModel.Sections

/**
 * No property has a default or a nullable type, so all seventeen must be supplied at construction;
 * performance_recipe_uri accepts Any value.
 */
data class ReceipeData(

    var `schema`: String,
    var taxonomy_uris: ArrayList<TaxonomyUri>,
    var recipe_type: String,
    var kaplan_type: String,
    var title: String,
    var name: String,
    var performance_recipe_uri: Any,
    var id: String,
    var recipe_name: String,
    var recipe_id: String,
    var recipe_uri: String,
    var performance_recipe: PerformanceRecipe,
    var assessment_recipe: AssessmentRecipe,
    var sections: ArrayList<Sections>,
    var config_uri: TaxonomyUri,
    var configuration: Configuration,
    var ui_selected_tags: ArrayList<String>

)
