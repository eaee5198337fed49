/*
 * Converts the recipe-filter data class to and from JSON field by field, decoding each key with
 * the adapter that matches that field's nullability.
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

object RecipeFiltersMcatImpl_ResponseAdapter {
  object RecipeFiltersMcat : Adapter<kaplan.usurp.medical.newperformancelp.fragment.RecipeFiltersMcat> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below rely
     * on 0, 1 and 2 meaning recipeTypes, title and __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("recipeTypes", "title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.newperformancelp.fragment.RecipeFiltersMcat {
      var recipeTypes: List<String?>? = null
      var title: String? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list adapter is wrapped in nullable, so a JSON null gives a null list, while null
          // entries inside the list stay as null strings.
          0 -> recipeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is forced non-null, so a response that never supplied it throws here; the other
      // two fields stay null when absent.
      return kaplan.usurp.medical.newperformancelp.fragment.RecipeFiltersMcat(
        recipeTypes = recipeTypes,
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.RecipeFiltersMcat
    ) {
      // Only name and value pairs are written; no object is begun or ended here, so the caller
      // must already have opened the enclosing object.
      writer.name("recipeTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipeTypes)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
