/*
 * Converts JSON to and from ConfigMcat objects for Apollo. The ConfigMcat adapter reads the
 * top-level fields by name. It hands the two nested objects to the PerformanceTagBreakdown and
 * PerformanceFilter adapters below, each wrapped by obj(true) so that its object is buffered.
 * Those two nested adapters read only __typename, rewind the reader and pass the same object to a
 * separate fragment adapter, so one JSON object fills both the wrapper and its fragment. Writing
 * follows the same shape in reverse, with the fragment adapter adding its fields to the object the
 * wrapper is writing.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigMcatImpl_ResponseAdapter {

  object ConfigMcat : Adapter<kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches in fromJson use those positions, so adding or reordering a name means
     * renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("performanceTagBreakdown", "performanceFilters",
        "performanceAssessmentNames", "tagBreakdown", "uiConfigName", "recipeTypes", "__typename")

    /**
     * Fields are read in whatever order they appear, and a field missing from the JSON stays null,
     * which every property except __typename accepts.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat {
      var _performanceTagBreakdown:
          kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceTagBreakdown? = null
      var _performanceFilters:
          List<kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceFilter?>? = null
      var _performanceAssessmentNames: List<String?>? = null
      var _tagBreakdown: Any? = null
      var _uiConfigName: String? = null
      var _recipeTypes: List<String?>? = null
      var __typename: String? = null
      loop@while(true) {
        // Each matched index parses one value, and any other result from selectName ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper gives null for a JSON null; otherwise PerformanceTagBreakdown
          // below parses the buffered object.
          0 -> _performanceTagBreakdown =
              PerformanceTagBreakdown.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The adapters compose from the inside out: each element may be null, and the list
          // itself may be null; for example, an array holding a null and one object gives a
          // two-item list whose first item is null.
          1 -> _performanceFilters =
              PerformanceFilter.obj(true).nullable().list().nullable().fromJson(
              reader, customScalarAdapters)
          2 -> _performanceAssessmentNames = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // tagBreakdown has no declared shape here, so NullableAnyAdapter keeps whatever JSON
          // value arrives as plain Kotlin maps, lists or primitives.
          3 -> _tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _uiConfigName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _recipeTypes = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is the only required field, and if the JSON lacked it, the !! below throws
      // NullPointerException instead of building a ConfigMcat.
      return kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat(
        performanceTagBreakdown = _performanceTagBreakdown,
        performanceFilters = _performanceFilters,
        performanceAssessmentNames = _performanceAssessmentNames,
        tagBreakdown = _tagBreakdown,
        uiConfigName = _uiConfigName,
        recipeTypes = _recipeTypes,
        __typename = __typename!!
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES; it writes only
     * names and values, and opening and closing the object is left to whoever calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat
    ) {
      writer.name("performanceTagBreakdown")
      PerformanceTagBreakdown.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.performanceTagBreakdown)
      writer.name("performanceFilters")
      PerformanceFilter.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.performanceFilters)
      writer.name("performanceAssessmentNames")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.performanceAssessmentNames)
      writer.name("tagBreakdown")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)
      writer.name("uiConfigName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uiConfigName)
      writer.name("recipeTypes")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.recipeTypes)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Handles one element of performanceFilters: it reads __typename, then reads the same object
   * again through the PerformanceFiltersMcat fragment adapter.
   */
  object PerformanceFilter :
      Adapter<kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceFilter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceFilter {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of this object so that the fragment adapter sees every
      // field, including those the loop above skipped; this relies on the buffered reader supplied
      // by obj(true) in ConfigMcat.fromJson.
      reader.rewind()
      val performanceFiltersMcat =
          PerformanceFiltersMcatImpl_ResponseAdapter.PerformanceFiltersMcat.fromJson(reader,
          customScalarAdapters)

      return kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceFilter(
        __typename = __typename!!,
        performanceFiltersMcat = performanceFiltersMcat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceFilter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, because the fragment adapter adds its own fields to
      // the object that already holds __typename.
      PerformanceFiltersMcatImpl_ResponseAdapter.PerformanceFiltersMcat.toJson(writer,
          customScalarAdapters, value.performanceFiltersMcat)
    }
  }

  /**
   * Uses the same two-pass pattern as PerformanceFilter, with PerformanceTagBreakdownMcat as the
   * fragment.
   */
  object PerformanceTagBreakdown :
      Adapter<kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceTagBreakdown> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceTagBreakdown {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, the fragment adapter would start after the fields the loop already
      // consumed and would miss them.
      reader.rewind()
      val performanceTagBreakdownMcat =
          PerformanceTagBreakdownMcatImpl_ResponseAdapter.PerformanceTagBreakdownMcat.fromJson(reader,
          customScalarAdapters)

      return kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceTagBreakdown(
        __typename = __typename!!,
        performanceTagBreakdownMcat = performanceTagBreakdownMcat
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.ConfigMcat.PerformanceTagBreakdown
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PerformanceTagBreakdownMcatImpl_ResponseAdapter.PerformanceTagBreakdownMcat.toJson(writer,
          customScalarAdapters, value.performanceTagBreakdownMcat)
    }
  }
}
