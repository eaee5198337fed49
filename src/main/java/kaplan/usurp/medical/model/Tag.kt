/*
 * Immutable tag record; every field is a non-null String, timestamps included.
 */
package kaplan.usurp.medical.model

data class Tag(
    val created_at: String,
    val id: String,
    val name: String,
    val tag_type: String,
    val tenant_id: String,
    val title: String,
    val updated_at: String
)
