/*
 * Plain, non-data class holding an explanation record, so equality is by reference.
 */
package kaplan.usurp.medical.model

class ResponseExplanation(
        val active: Boolean,
        val content: String,
        val created_at: String,
        val id: String,
        val name: String,
        val title: String
)
