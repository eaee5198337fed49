/*
 * Answer option record carrying its ResponseExplanation list; every constructor parameter is
 * required and non-null.
 */
package kaplan.usurp.medical.model

data class ResponseOption(
    val active: Boolean,
    val content: String,
    val created_at: String,
    val explanations: List<ResponseExplanation>,
    val id: String,
    val name: String,
    val parent: String
)
