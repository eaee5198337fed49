/*
 * Converts the JSON response of CheckCalendarSettingsV2PPIQuery to and from its Kotlin model
 * classes, with one adapter object per nesting level. Data reads the single top-level field and
 * passes its object to CheckCalendarSettingsV2, which in turn passes the averageStudyTime object
 * to AverageStudyTime. Writing follows the same path downward. Each fromJson stores fields in
 * local nullable vars, chosen by their index in RESPONSE_NAMES, so JSON key order does not matter,
 * and builds the model once the loop ends. Each toJson emits only name/value pairs, so the
 * enclosing braces come from obj() or from the caller.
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
import kaplan.usurp.medical.productconfig.CheckCalendarSettingsV2PPIQuery
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck
import kaplan.usurp.medical.productconfig.type.adapter.CalendarSettingsCheck_ResponseAdapter

public object CheckCalendarSettingsV2PPIQuery_ResponseAdapter {
  public object Data : Adapter<CheckCalendarSettingsV2PPIQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * depend on that order. Reordering the list without changing the branches would assign values
     * to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("checkCalendarSettingsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2PPIQuery.Data {
      var _checkCalendarSettingsV2: CheckCalendarSettingsV2PPIQuery.CheckCalendarSettingsV2? = null
      while (true)  {
        // Any result that is not a listed index falls to else and ends the loop. If a key appears
        // twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the begin and end of the nested object, and nullable() turns a JSON null
          // into a Kotlin null. A null or missing field therefore leaves checkCalendarSettingsV2
          // null.
          0 -> _checkCalendarSettingsV2 =
              CheckCalendarSettingsV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckCalendarSettingsV2PPIQuery.Data(
        checkCalendarSettingsV2 = _checkCalendarSettingsV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckCalendarSettingsV2PPIQuery.Data
    ) {
      // The key is always written, so a null value is emitted as an explicit JSON null rather than
      // omitted.
      writer.name("checkCalendarSettingsV2")
      CheckCalendarSettingsV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkCalendarSettingsV2)
    }
  }

  public object CheckCalendarSettingsV2 : Adapter<CheckCalendarSettingsV2PPIQuery.CheckCalendarSettingsV2> {
    /**
     * This order fixes the indices used in fromJson below: settingsCheck is 0 and __typename is 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf("settingsCheck", "availableTime", "requiredTime",
        "recommendedTime", "recommendedStudyTimePerWeek", "averageStudyTime", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2PPIQuery.CheckCalendarSettingsV2 {
      // Each local starts null and stays null if its key never appears. Only __typename is checked
      // when the model is built.
      var _settingsCheck: CalendarSettingsCheck? = null
      var _availableTime: Any? = null
      var _requiredTime: Any? = null
      var _recommendedTime: Any? = null
      var _recommendedStudyTimePerWeek: Int? = null
      var _averageStudyTime: CheckCalendarSettingsV2PPIQuery.AverageStudyTime? = null
      var __typename: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settingsCheck = CalendarSettingsCheck_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          // availableTime, requiredTime and recommendedTime are read as untyped values, so
          // whatever JSON shape arrives is stored in generic form and callers must cast it.
          1 -> _availableTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _requiredTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _recommendedTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _recommendedStudyTimePerWeek = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _averageStudyTime =
              AverageStudyTime.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The other six fields may be null, but if the object lacked __typename, the !! below throws
      // a NullPointerException and the whole parse fails.
      return CheckCalendarSettingsV2PPIQuery.CheckCalendarSettingsV2(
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
      value: CheckCalendarSettingsV2PPIQuery.CheckCalendarSettingsV2
    ) {
      // Keys are written in RESPONSE_NAMES order, and every key is written even when its value is
      // null, so fromJson above can read the output back.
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
      AverageStudyTime.obj().nullable().toJson(writer, customScalarAdapters,
          value.averageStudyTime)
      // __typename goes through the non-null StringAdapter, matching the non-null property on the
      // model.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object AverageStudyTime : Adapter<CheckCalendarSettingsV2PPIQuery.AverageStudyTime> {
    /**
     * Indices 0 to 2 map to min, max and __typename in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("min", "max", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckCalendarSettingsV2PPIQuery.AverageStudyTime {
      var _min: Any? = null
      var _max: Any? = null
      var __typename: String? = null
      while (true)  {
        // For example, {"max": 90, "__typename": "T"} makes selectName return 1 and then 2, which
        // gives min = null, max = 90 and __typename = "T".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws at the !! here, even though min and max may both be absent.
      return CheckCalendarSettingsV2PPIQuery.AverageStudyTime(
        min = _min,
        max = _max,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckCalendarSettingsV2PPIQuery.AverageStudyTime
    ) {
      // min and max are untyped, so whatever value fromJson stored is written back through the
      // generic adapter.
      writer.name("min")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
