/*
 * Serializes the calendar-settings query's required enrollmentId variable; the name is written
 * unconditionally because the variable has no Absent state.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.CalendarSettingsQuery

/**
 * Writes the variables of CalendarSettingsQuery; an Absent optional variable is left out.
 */
public object CalendarSettingsQuery_VariablesAdapter : Adapter<CalendarSettingsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalendarSettingsQuery {
    // Variables are write-only, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarSettingsQuery,
  ) {
    // The name and its value must stay paired; StringAdapter writes enrollmentId as a non-null
    // JSON string.
    writer.name("enrollmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
  }
}
