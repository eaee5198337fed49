/*
 * Reads and writes the JSON response of CheckCalendarSettingsV2Query. It mirrors the PPI response
 * adapters field for field but produces CheckCalendarSettingsV2Query model types. Data handles the
 * outer checkCalendarSettingsV2 field and delegates the inner object to CheckCalendarSettingsV2,
 * which delegates averageStudyTime to AverageStudyTime. Parsing fills locals by the index
 * selectName returns and constructs the model after the loop ends, failing if __typename was never
 * seen. Serializing writes keys in a fixed order with explicit nulls.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.CheckCalendarSettingsV2Query
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck
import kaplan.usurp.medical.productconfig.type.adapter.CalendarSettingsCheck_ResponseAdapter

public object CheckCalendarSettingsV2Query_ResponseAdapter {
  public object Data : Adapter<CheckCalendarSettingsV2Query.Data> {
    /**
     * The when in fromJson matches on indices into this list, so its single entry is index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkCalendarSettingsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2Query.Data {
      var _checkCalendarSettingsV2: CheckCalendarSettingsV2Query.CheckCalendarSettingsV2? = null
      while (true)  {
        // Only index 0 stores a value. Any other result exits the loop, and the model is built
        // from whatever was collected, which is null if the key never arrived.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkCalendarSettingsV2 =
              CheckCalendarSettingsV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckCalendarSettingsV2Query.Data(
        checkCalendarSettingsV2 = _checkCalendarSettingsV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckCalendarSettingsV2Query.Data
    ) {
      writer.name("checkCalendarSettingsV2")
      // A null checkCalendarSettingsV2 is written as a JSON null under its key rather than
      // skipped.
      CheckCalendarSettingsV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkCalendarSettingsV2)
    }
  }

  public object CheckCalendarSettingsV2 : Adapter<CheckCalendarSettingsV2Query.CheckCalendarSettingsV2> {
    /**
     * Indices follow this order: settingsCheck is 0, availableTime 1, requiredTime 2,
     * recommendedTime 3, recommendedStudyTimePerWeek 4, averageStudyTime 5 and __typename 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf("settingsCheck", "availableTime", "requiredTime",
        "recommendedTime", "recommendedStudyTimePerWeek", "averageStudyTime", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2Query.CheckCalendarSettingsV2 {
      var _settingsCheck: CalendarSettingsCheck? = null
      var _availableTime: Any? = null
      var _requiredTime: Any? = null
      var _recommendedTime: Any? = null
      var _recommendedStudyTimePerWeek: Int? = null
      var _averageStudyTime: CheckCalendarSettingsV2Query.AverageStudyTime? = null
      var __typename: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is decoded by CalendarSettingsCheck_ResponseAdapter, wrapped so that a JSON
          // null stays null.
          0 -> _settingsCheck = CalendarSettingsCheck_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          1 -> _availableTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _requiredTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _recommendedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, which leaves recommendedStudyTimePerWeek null.
          4 -> _recommendedStudyTimePerWeek = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          // For example, {"averageStudyTime": {"min": 3, "max": 8, "__typename": "T"},
          // "__typename": "U"} yields index 5 and then 6. The result is a nested AverageStudyTime
          // holding 3 and 8 as untyped values, and __typename "U". The five fields that are not
          // present stay null.
          5 -> _averageStudyTime =
              AverageStudyTime.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! makes the type name the one mandatory field here: without it, construction
      // throws a NullPointerException.
      return CheckCalendarSettingsV2Query.CheckCalendarSettingsV2(
        settingsCheck = _settingsCheck,
        availableTime = _availableTime,
        requiredTime = _requiredTime,
        recommendedTime = _recommendedTime,
        recommendedStudyTimePerWeek = _recommendedStudyTimePerWeek,
        averageStudyTime = _averageStudyTime,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckCalendarSettingsV2Query.CheckCalendarSettingsV2
    ) {
      // All seven keys are written even when their values are null, in the same order that
      // fromJson indexes them.
      writer.name("settingsCheck")
      CalendarSettingsCheck_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.settingsCheck)
      writer.name("availableTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.availableTime)
      writer.name("requiredTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.requiredTime)
      writer.name("recommendedTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.recommendedTime)
      writer.name("recommendedStudyTimePerWeek")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.recommendedStudyTimePerWeek)
      writer.name("averageStudyTime")
      // obj() opens and closes the nested object around the pairs that AverageStudyTime.toJson
      // writes, and nullable() writes null instead when the property is null.
      AverageStudyTime.obj().nullable().toJson(writer, customScalarAdapters,
          value.averageStudyTime)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object AverageStudyTime : Adapter<CheckCalendarSettingsV2Query.AverageStudyTime> {
    /**
     * min and max accept any JSON value, including null, while __typename is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("min", "max", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2Query.AverageStudyTime {
      var _min: Any? = null
      var _max: Any? = null
      var __typename: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction throws at __typename!! if the nested object omitted that field.
      return CheckCalendarSettingsV2Query.AverageStudyTime(
        min = _min,
        max = _max,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckCalendarSettingsV2Query.AverageStudyTime
    ) {
      // Writes min, max and __typename with no surrounding braces; obj() in the parent adapter
      // supplies them.
      writer.name("min")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
