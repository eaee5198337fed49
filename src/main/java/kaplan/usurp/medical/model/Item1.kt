/*
 * Holds one item record as an immutable value; interactions stay a raw Gson JsonObject, and fields
 * typed Any accept any value shape.
 */
package kaplan.usurp.medical.model

import com.google.gson.JsonObject

/**
 * As a data class, equality, hashCode and copy cover all nineteen properties.
 */
data class Item1(
    val active: Boolean,
    val created_at: String,
    val default_value: Any,
    val explanations: List<Explanation1>,
    val id: String,
    val interaction_type: String,
    val interactions: JsonObject,
    val kaplan_type: String,
    val max_score: Any,
    val metadata: Any,
    val min_score: Any,
    val name: String,
    val parent: String,
    val position: Int,
    val recommended_time: Any,
    val schema: String,
    val stem: String,
    val tags: List<TagX>,
    val updated_at: String
)
