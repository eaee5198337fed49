/*
 * Serializes the calendar query's optional enrollmentId variable as a name and value inside a JSON
 * object that the caller opens and closes; fromJson is not supported.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.CalendarGetAllDataQuery

/**
 * Writes the variables of CalendarGetAllDataQuery; an Absent optional variable is left out.
 */
public object CalendarGetAllDataQuery_VariablesAdapter : Adapter<CalendarGetAllDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalendarGetAllDataQuery {
    // Variables are only sent, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarGetAllDataQuery,
  ) {
    // Only a Present value is written, and it may be null: Present(null) sends enrollmentId: null,
    // while Absent sends nothing.
    if (value.enrollmentId is Optional.Present) {
      writer.name("enrollmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enrollmentId)
    }
  }
}
