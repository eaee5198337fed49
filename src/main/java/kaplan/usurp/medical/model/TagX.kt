/*
 * Tag's fields plus description; being a data class, equality compares all field values.
 */
package kaplan.usurp.medical.model

data class TagX(
    val created_at: String,
    val description: String,
    val id: String,
    val name: String,
    val tag_type: String,
    val tenant_id: String,
    val title: String,
    val updated_at: String
)
