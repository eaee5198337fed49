/*
 * Serializes the variables of a CheckCalendarSettingsV2Query into JSON name/value pairs for a
 * request. It only writes: fromJson always throws, because variables are never read back. Required
 * variables are written unconditionally, the optional studyTimePerWeek only when set, and list
 * values are handed to element adapters.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.CheckCalendarSettingsV2Query
import kaplan.usurp.medical.productconfig.type.adapter.DaysOfWeek_ResponseAdapter
import kaplan.usurp.medical.productconfig.type.adapter.WeeklyOverrideInput_InputAdapter

public object CheckCalendarSettingsV2Query_VariablesAdapter : Adapter<CheckCalendarSettingsV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckCalendarSettingsV2Query = throw IllegalStateException("Input type used in output position")

  /**
   * Names are written without opening an object, so the caller must already have begun the
   * enclosing JSON object and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CheckCalendarSettingsV2Query) {
    writer.name("enrollmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
    writer.name("targetDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.targetDate)
    // An Optional.Absent studyTimePerWeek leaves the key out entirely, whereas
    // Optional.Present(null) writes an explicit null; present() unwraps the Optional before
    // NullableIntAdapter writes the Int.
    if (value.studyTimePerWeek is Optional.Present) {
      writer.name("studyTimePerWeek")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.studyTimePerWeek)
    }
    writer.name("timeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    writer.name("daysOfWeekOff")
    DaysOfWeek_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeekOff)
    writer.name("overrides")
    // obj() wraps each WeeklyOverrideInput in its own JSON object and list() emits the array, so
    // two overrides become [{...},{...}].
    WeeklyOverrideInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.overrides)
  }
}
