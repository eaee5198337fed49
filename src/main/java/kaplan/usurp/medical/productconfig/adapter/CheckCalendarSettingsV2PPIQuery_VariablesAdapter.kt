/*
 * Serializes the variables of CheckCalendarSettingsV2PPIQuery to JSON, writing each argument as a
 * named field inside an object that the caller must already have opened. fromJson always throws,
 * so this adapter can only be used for writing.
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
import kaplan.usurp.medical.productconfig.CheckCalendarSettingsV2PPIQuery
import kaplan.usurp.medical.productconfig.type.adapter.DaysOfWeek_ResponseAdapter
import kaplan.usurp.medical.productconfig.type.adapter.WeeklyOverrideInput_InputAdapter

public object CheckCalendarSettingsV2PPIQuery_VariablesAdapter :
    Adapter<CheckCalendarSettingsV2PPIQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckCalendarSettingsV2PPIQuery {
    // Every attempt to parse variables with this adapter ends here with an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckCalendarSettingsV2PPIQuery
  ) {
    writer.name("productGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
    writer.name("targetDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.targetDate)
    // studyTimePerWeek is the only variable here that is checked before writing. Absent omits the
    // key entirely, while Present(null) writes "studyTimePerWeek": null.
    if (value.studyTimePerWeek is Optional.Present) {
      writer.name("studyTimePerWeek")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.studyTimePerWeek)
    }
    writer.name("timeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    writer.name("daysOfWeekOff")
    // list() writes a JSON array whose elements are each encoded by DaysOfWeek_ResponseAdapter. An
    // empty list becomes [].
    DaysOfWeek_ResponseAdapter.list().toJson(writer, customScalarAdapters,
        value.daysOfWeekOff)
    writer.name("overrides")
    // obj() wraps each element in its own braces around the fields that
    // WeeklyOverrideInput_InputAdapter writes, and list() collects them into an array.
    WeeklyOverrideInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.overrides)
  }
}
