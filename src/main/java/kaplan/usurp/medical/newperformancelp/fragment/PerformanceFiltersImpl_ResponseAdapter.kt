/*
 * Converts between JSON and the PerformanceFilters fragment, reading its five fields by index and
 * writing them back in a fixed order. PerformanceFilters.fromJson passes each element of the
 * recipeFilters array to RecipeFilter. Each element is buffered, so RecipeFilter can read
 * __typename, rewind, and let RecipeFiltersImpl_ResponseAdapter parse the same object a second
 * time. toJson follows the same path outwards: RecipeFilter writes __typename and then hands the
 * same writer to that adapter.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PerformanceFiltersImpl_ResponseAdapter {
  object PerformanceFilters : com.apollographql.apollo3.api.Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters> {
    /**
     * The index of each name is its branch number in fromJson's when, so reordering this list
     * changes which variable a field is stored in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("activityType", "title", "display", "recipeFilters", "__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters {
      var activityType: String? = null
      var title: String? = null
      var display: Boolean? = null
      var recipeFilters: List<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters.RecipeFilter?>? = null
      var __typename: String? = null
      // Fields are accepted in whatever order the JSON gives them. The loop ends at the first
      // selectName result outside 0 to 4, and any field that never appears leaves its variable
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activityType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> display = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable allows a null array, list() reads each element, and the inner
          // nullable allows null entries. obj(true) buffers each element object so that
          // RecipeFilter.fromJson can rewind over it.
          3 -> recipeFilters =
              RecipeFilter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws if the JSON had no __typename. Null entries are removed from
      // recipeFilters, so [a, null, b] becomes [a, b], while a missing or null array stays null.
      return kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters(
        activityType = activityType,
        title = title,
        display = display,
        recipeFilters = recipeFilters?.filterNotNull(),
        __typename = __typename!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters,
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

  object RecipeFilter : com.apollographql.apollo3.api.Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters.RecipeFilter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters.RecipeFilter {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of this buffered element, so the nested adapter sees every
      // field again, __typename included.
      reader.rewind()
      val recipeFilters = RecipeFiltersImpl_ResponseAdapter.RecipeFilters.fromJson(reader,
          customScalarAdapters)
      return kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters.RecipeFilter(
        __typename = __typename!!,
        recipeFilters = recipeFilters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceFilters.RecipeFilter,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the nested adapter's output follows __typename
      // inside the same object.
      RecipeFiltersImpl_ResponseAdapter.RecipeFilters.toJson(writer, customScalarAdapters, value.recipeFilters)
    }
  }
}
