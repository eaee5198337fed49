/*
 * Serializes the product-config query's required enrollmentId variable as one name and string
 * value inside the caller's JSON object.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.GetProductConfigQuery

/**
 * Writes the variables of GetProductConfigQuery; an Absent optional variable is left out.
 */
public object GetProductConfigQuery_VariablesAdapter : Adapter<GetProductConfigQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProductConfigQuery {
    // Variables are write-only, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductConfigQuery,
  ) {
    // This is written on every call because the variable is not Optional; StringAdapter takes only
    // a non-null String.
    writer.name("enrollmentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
  }
}
