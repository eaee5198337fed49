/*
 * Carries a recipe name, a UI timestamp and SymphonyParams, each defaulting to null.
 */
package kaplan.usurp.medical.assignment.model

data class CreateSequenceX(
    val sequence_recipe_name: String? = null,
    val ui_timestamp: String? = null,
    val symphony_params: SymphonyParams? = null
)
