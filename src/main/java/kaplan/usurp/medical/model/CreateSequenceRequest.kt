/*
 * Pairs a fixed SequenceRecipeModel with a reassignable UI timestamp string.
 */
package kaplan.usurp.medical.model

data class CreateSequenceRequest(
    val sequence_recipe: SequenceRecipeModel,
    var ui_timestamp: String,
)
