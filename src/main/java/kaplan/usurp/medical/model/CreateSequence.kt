/*
 * Pairs a fixed sequence recipe with a reassignable UI timestamp string.
 */
package kaplan.usurp.medical.model

data class CreateSequence(
    val sequence_recipe: SequenceRecipe,
    var ui_timestamp: String,
)
