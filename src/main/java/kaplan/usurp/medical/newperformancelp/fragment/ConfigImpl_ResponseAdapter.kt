/*
 * Converts a Config fragment to and from Apollo JSON. The Config adapter reads fields by name in a
 * loop and hands the nested objects to the PerformanceTagBreakdown and PerformanceFilter adapters.
 * Each of those two adapters reads __typename, rewinds the reader, and then parses the same JSON
 * object again through a separate fragment adapter. The result is a wrapper that holds both the
 * type name and the inner fragment. toJson writes the fields back in the fixed order of
 * RESPONSE_NAMES.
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

public object ConfigImpl_ResponseAdapter {
  public object Config : Adapter<kaplan.usurp.medical.newperformancelp.fragment.Config> {
    /**
     * Each name's index in this list is the number its branch matches in the when below, so
     * reordering or inserting a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("performanceTagBreakdown",
        "performanceFilters", "performanceAssessmentNames", "tagBreakdown", "uiConfigName",
        "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Config {
      var _performanceTagBreakdown:
          kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceTagBreakdown? = null
      var _performanceFilters:
          List<kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceFilter?>? = null
      var _performanceAssessmentNames: List<String?>? = null
      var _tagBreakdown: Any? = null
      var _uiConfigName: String? = null
      var __typename: String? = null
      // selectName returns the index of the current field name, and any result outside 0..5 breaks
      // the loop. A field that never appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the nested adapter can rewind it.
          // nullable() turns a JSON null into a Kotlin null instead of calling the object adapter.
          0 -> _performanceTagBreakdown =
              PerformanceTagBreakdown.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list itself and each of its elements may be null, so [null, {...}] keeps the
          // null entry.
          1 -> _performanceFilters =
              PerformanceFilter.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _performanceAssessmentNames =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The value is read as untyped JSON, so its Kotlin type depends on the JSON shape: map,
          // list, string, number or boolean.
          3 -> _tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _uiConfigName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // null names are dropped from performanceAssessmentNames, so ["a", null] becomes ["a"].
      // __typename!! throws if the response had no __typename field.
      return kaplan.usurp.medical.newperformancelp.fragment.Config(
        performanceTagBreakdown = _performanceTagBreakdown,
        performanceFilters = _performanceFilters,
        performanceAssessmentNames = _performanceAssessmentNames?.filterNotNull(),
        tagBreakdown = _tagBreakdown,
        uiConfigName = _uiConfigName,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Config,
    ) {
      // Each writer.name call must come right before its value. The order matches RESPONSE_NAMES.
      writer.name("performanceTagBreakdown")
      PerformanceTagBreakdown.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.performanceTagBreakdown)
      writer.name("performanceFilters")
      PerformanceFilter.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.performanceFilters)
      writer.name("performanceAssessmentNames")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.performanceAssessmentNames)
      writer.name("tagBreakdown")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)
      writer.name("uiConfigName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uiConfigName)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Wraps a filter entry: the type name plus a PerformanceFilters fragment read from the same JSON
   * object.
   */
  public object PerformanceFilter :
      Adapter<kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceFilter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceFilter {
      var __typename: String? = null
      // The loop reads only __typename and stops at the first field that is not that name.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The inner fragment adapter needs to see the object from its first field. Without the
      // rewind it would start where the loop stopped. This works because the caller wrapped this
      // adapter with obj(true).
      reader.rewind()
      val performanceFilters =
          PerformanceFiltersImpl_ResponseAdapter.PerformanceFilters.fromJson(reader,
          customScalarAdapters)
      return kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceFilter(
        __typename = __typename!!,
        performanceFilters = performanceFilters
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceFilter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inner fragment's fields are written into the same JSON object right after __typename,
      // with no field name of their own. This mirrors how fromJson reads both from one object.
      PerformanceFiltersImpl_ResponseAdapter.PerformanceFilters.toJson(writer, customScalarAdapters,
          value.performanceFilters)
    }
  }

  /**
   * Has the same shape as PerformanceFilter, but the inner fragment is PerformanceTagBreakdown.
   */
  public object PerformanceTagBreakdown :
      Adapter<kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceTagBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceTagBreakdown {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the tag breakdown fragment re-read the buffered object from its start.
      reader.rewind()
      val performanceTagBreakdown =
          PerformanceTagBreakdownImpl_ResponseAdapter.PerformanceTagBreakdown.fromJson(reader,
          customScalarAdapters)
      return kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceTagBreakdown(
        __typename = __typename!!,
        performanceTagBreakdown = performanceTagBreakdown
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Config.PerformanceTagBreakdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are flattened into the current object after __typename.
      PerformanceTagBreakdownImpl_ResponseAdapter.PerformanceTagBreakdown.toJson(writer,
          customScalarAdapters, value.performanceTagBreakdown)
    }
  }
}
