/*
 * Holds one section's fields as an immutable value, with its timer and selection recipes nested as
 * their own types.
 */
package kaplan.usurp.medical.model

/**
 * Every field must be given, and metadata and recommended_time accept any value.
 */
data class Section(
    val schema: String,
    val parent: String,
    val metadata: Any,
    val timer_recipe: TimerRecipe,
    val kaplan_type: String,
    val active: Boolean,
    val created_at: String,
    val title: String,
    val recommended_time: Any,
    val randomize_answer_choices: Boolean,
    val selection_recipe: SelectionRecipe,
    val updated_at: String,
    val name: String,
    val id: String,
    val position: Int
)
