/*
 * Immutable record whose six fields are all required, since none has a default.
 */
package kaplan.usurp.medical.model

data class Metadata(
        val timer_label: String,
        val organizations: List<String>,
        val sequence_recipe: String,
        val ui_selected_tags: List<String>,
        val max_question_count: Int,
        val time_per_question: Int)
