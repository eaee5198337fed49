/*
 * Converts the RecipeFilters fragment between Apollo JSON and its data class. fromJson pulls
 * recipeTypes, title and __typename by their index in RESPONSE_NAMES and builds the object once
 * the loop exits. toJson writes the same three fields in that order into an object the caller
 * opens.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object RecipeFiltersImpl_ResponseAdapter {
    object RecipeFilters : Adapter<kaplan.usurp.medical.newperformancelp.fragment.RecipeFilters> {
        val RESPONSE_NAMES: List<String> = listOf(
            "recipeTypes",
            "title",
            "__typename"
        )
    
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                kaplan.usurp.medical.newperformancelp.fragment.RecipeFilters {
            var recipeTypes: List<String?>? = null
            var title: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and its items may be null, so ["a", null] and a plain JSON
                    // null are each accepted.
                    0 -> recipeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Keys never seen stay null, except __typename, whose absence makes the !! throw
            // NullPointerException.
            return kaplan.usurp.medical.newperformancelp.fragment.RecipeFilters(
            recipeTypes = recipeTypes,
            title = title,
            __typename = __typename!!
            )
        }
    
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: kaplan.usurp.medical.newperformancelp.fragment.RecipeFilters) {
            writer.name("recipeTypes")
            // Nulls are written as JSON null rather than skipped, so every field name always
            // appears in the output.
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipeTypes)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
