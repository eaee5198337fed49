/*
 * Serializes the PPI calendar query's optional productGroupId variable. It writes only a name and
 * value pair, so the caller must already have opened the enclosing object.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.CalendarGetAllDataPPIQuery

/**
 * Writes the variables of CalendarGetAllDataPPIQuery; an Absent optional variable is left out.
 */
public object CalendarGetAllDataPPIQuery_VariablesAdapter : Adapter<CalendarGetAllDataPPIQuery> {
  /**
   * Variables are only sent, never read, so this always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalendarGetAllDataPPIQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarGetAllDataPPIQuery,
  ) {
    // Absent leaves the field out; Present(null) still writes productGroupId: null, since
    // NullableStringAdapter accepts null.
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
  }
}
