/*
 * Serializes the PPI calendar-settings query's required productGroupId variable, which, unlike the
 * optional variables, is written on every call.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.CalendarSettingsPPIQuery

/**
 * Writes the variables of CalendarSettingsPPIQuery; an Absent optional variable is left out.
 */
public object CalendarSettingsPPIQuery_VariablesAdapter : Adapter<CalendarSettingsPPIQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalendarSettingsPPIQuery {
    // Variables are write-only, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarSettingsPPIQuery,
  ) {
    // StringAdapter takes a non-null String, so productGroupId always goes out as a JSON string.
    writer.name("productGroupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
  }
}
