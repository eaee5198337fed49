/*
 * One question record; only its items and tags can be reassigned.
 */
package kaplan.usurp.medical.model

data class QuestionDetail(
        val active: Boolean,
        val created_at: String,
        val id: String,
        var items:
                List<Items>,
        var tags: List<Tags>
)
