/*
 * Holds the same fields as Section, but with typed metadata and recommended time and a
 * SelectionRecipeSS.
 */
package kaplan.usurp.medical.model

/**
 * Only metadata and recommended_time may be omitted; both then default to null.
 */
data class SectionSS(
    val schema: String,
    val parent: String,
    val metadata: Metadata? = null,
    val timer_recipe: TimerRecipe,
    val kaplan_type: String,
    val active: Boolean,
    val created_at: String,
    val title: String,
    val recommended_time: Long? = null,
    val randomize_answer_choices: Boolean,
    val selection_recipe: SelectionRecipeSS,
    val updated_at: String,
    val name: String,
    val id: String,
    val position: Int
)
