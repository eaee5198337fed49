/*
 * Describes a sequence with its recipe, sections and current item id, all of them nullable.
 */
package kaplan.usurp.medical.assignment.model

data class CreateSequenceResponse(
    val id: String? = null,
    val recipe_name: String? = null,
    val recipe_type: String? = null,
    val sections: List<Section>? = null,
    val currentItemId: String? = null
)
