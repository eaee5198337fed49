/*
 * Immutable record of one revision, holding its author, content, timestamps, item, project and
 * tenant identifiers, publishing state and a URL.
 */
package kaplan.usurp.medical.model

/**
 * The metadata and organizations fields are typed Any, so callers must cast them before use.
 */
data class AuthorV2RevisionsModel(
    val author: String,
    val content: Content,
    val created_at: String,
    val id: String,
    val internal_reference: String,
    val item_id: String,
    val item_name: String,
    val message: String,
    val metadata: Any,
    val organizations: Any,
    val project_id: String,
    val project_name: String,
    val publishing_author: String,
    val publishing_status: String,
    val reference: String,
    val tenant_id: String,
    val updated_at: String,
    val url: String
)
