/*
 * Groups InteractionRequest entries with optional next content and item ids that default to null;
 * Moshi generates its JSON adapter.
 */
package kaplan.usurp.medical.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InteractionPayload(
    val interactions: List<InteractionRequest>,
    val next_content_id: String? = null,
    val next_item_id: String? = null
)
