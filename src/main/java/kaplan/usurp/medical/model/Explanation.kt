/*
 * Immutable explanation record with a title, content, id and active flag.
 */
package kaplan.usurp.medical.model

data class Explanation(
    val content: String,
    val title: String,
    val active: Boolean,
    val id: String
)
