/*
 * Writes the calibrateSchedule mutation's variables as JSON name/value pairs and rejects any
 * attempt to read them. Four variables are always written. The Optional ones are written only when
 * Present, each unwrapped by present() before the element adapter runs.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.CalibrateScheduleMutation
import kaplan.usurp.medical.productconfig.type.adapter.DaysOfWeek_ResponseAdapter
import kaplan.usurp.medical.productconfig.type.adapter.WeeklyOverrideInput_InputAdapter

public object CalibrateScheduleMutation_VariablesAdapter : Adapter<CalibrateScheduleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalibrateScheduleMutation {
    // Variables are only ever serialized, so reading them is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalibrateScheduleMutation,
  ) {
    // enrollmentId, targetDate, studyTimePerWeek and timeZone are written unconditionally with
    // non-null adapters.
    writer.name("enrollmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
    writer.name("targetDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.targetDate)
    writer.name("studyTimePerWeek")
    IntAdapter.toJson(writer, customScalarAdapters, value.studyTimePerWeek)
    // An Absent value leaves the name out entirely, while Present(null) is sent as an explicit
    // null, so an unset value and an explicitly null one produce different JSON.
    if (value.daysOfWeekOff is Optional.Present) {
      writer.name("daysOfWeekOff")
      DaysOfWeek_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.daysOfWeekOff)
    }
    if (value.overrides is Optional.Present) {
      writer.name("overrides")
      // Because obj() has no inner nullable(), each override in a present list must be non-null,
      // although the list itself may be null.
      WeeklyOverrideInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.overrides)
    }
    writer.name("timeZone")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      // present() unwraps the Optional.Present checked above before NullableAnyAdapter writes the
      // raw value or null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.startDate)
    }
    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endDate)
    }
  }
}
