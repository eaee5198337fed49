/*
 * Converts between JSON and the PerformanceFiltersMcat fragment in the same way as the
 * PerformanceFilters adapter, except that nested recipe filters are parsed by
 * RecipeFiltersMcatImpl_ResponseAdapter. PerformanceFiltersMcat.fromJson collects five fields by
 * index and sends each recipeFilters element through RecipeFilter. RecipeFilter reads __typename,
 * rewinds the buffered element, and parses it again as RecipeFiltersMcat. toJson writes the fields
 * in a fixed order, and RecipeFilter appends the nested fragment's output after __typename on the
 * same writer.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PerformanceFiltersMcatImpl_ResponseAdapter {
  object PerformanceFiltersMcat : com.apollographql.apollo3.api.Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat> {
    /**
     * Positions in this list are the branch numbers in fromJson, so the list and the when must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activityType", "title", "display",
        "recipeFilters", "__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat {
      var activityType: String? = null
      var title: String? = null
      var display: Boolean? = null
      var recipeFilters: List<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat.RecipeFilter?>? = null
      var __typename: String? = null
      // The loop accepts fields in any order and stops at the first selectName result outside 0 to
      // 4; fields that never appear stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activityType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> display = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that RecipeFilter can rewind it. The two nullable()
          // calls allow a null array and null elements respectively.
          3 -> recipeFilters =
              RecipeFilter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the PerformanceFilters adapter, this keeps null entries in recipeFilters, so [a,
      // null, b] stays [a, null, b]. __typename!! throws when the JSON had no __typename.
      return kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat(
        activityType = activityType,
        title = title,
        display = display,
        recipeFilters = recipeFilters,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat,
    ) {
      writer.name("activityType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityType)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("display")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.display)
      writer.name("recipeFilters")
      RecipeFilter.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.recipeFilters)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object RecipeFilter : com.apollographql.apollo3.api.Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat.RecipeFilter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat.RecipeFilter {
      var __typename: String? = null
      // Only __typename is read on this first pass; any selectName result other than 0 ends the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding to the start of the buffered element lets RecipeFiltersMcat read every field
      // from the beginning, __typename included.
      reader.rewind()
      val recipeFiltersMcat = RecipeFiltersMcatImpl_ResponseAdapter.RecipeFiltersMcat.fromJson(reader,
          customScalarAdapters)
      return kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat.RecipeFilter(
        __typename = __typename!!,
        recipeFiltersMcat = recipeFiltersMcat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceFiltersMcat.RecipeFilter,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Nothing is named before this call, so the nested fragment's fields follow __typename
      // inside the same JSON object.
      RecipeFiltersMcatImpl_ResponseAdapter.RecipeFiltersMcat.toJson(writer, customScalarAdapters,
          value.recipeFiltersMcat)
    }
  }
}
