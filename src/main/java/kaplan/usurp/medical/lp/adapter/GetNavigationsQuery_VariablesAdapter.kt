/*
 * Writes productGroupId for GetNavigationsQuery only when it is set, so an omitted variable stays
 * distinct from an explicit null.
 */
package kaplan.usurp.medical.lp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.lp.GetNavigationsQuery

/**
 * Writes the variables of GetNavigationsQuery; an Absent optional variable is left out.
 */
public object GetNavigationsQuery_VariablesAdapter : Adapter<GetNavigationsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetNavigationsQuery {
    // Variables are written but never read, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetNavigationsQuery,
  ) {
    // Absent writes no key; Present(null) writes "productGroupId":null, and Present("g2") writes
    // "productGroupId":"g2".
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      // present() unwraps the Optional before NullableStringAdapter writes the value, which may be
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
  }
}
