/*
 * Holds one interaction and its ResponseOption list as immutable data; max_choices is a String
 * here, unlike the Int in Interaction1.
 */
package kaplan.usurp.medical.model

data class InteractionItem(
    val active: Boolean,
    val case_sensitive: Boolean,
    val created_at: String,
    val display_type: String,
    val id: String,
    val interaction_type: String,
    val kaplan_type: String,
    val max_choices: String,
    val name: String,
    val parent: String,
    val position: Int,
    val response_options: List<ResponseOption>
)
