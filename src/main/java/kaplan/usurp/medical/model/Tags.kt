/*
 * Same fields as TagX but not a data class, so equality is by reference.
 */
package kaplan.usurp.medical.model

class Tags(
    val created_at: String,
    val description: String,
    val id: String,
    val name: String,
    val tag_type: String,
    val tenant_id: String,
    val title: String,
    val updated_at: String
)
