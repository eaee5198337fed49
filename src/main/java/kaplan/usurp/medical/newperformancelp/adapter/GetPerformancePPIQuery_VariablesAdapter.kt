/*
 * Writes productGroupId for GetPerformancePPIQuery only when the caller set it; it is the query's
 * only variable.
 */
package kaplan.usurp.medical.newperformancelp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.newperformancelp.GetPerformancePPIQuery

/**
 * Writes the variables of GetPerformancePPIQuery; an Absent optional variable is left out.
 */
public object GetPerformancePPIQuery_VariablesAdapter : Adapter<GetPerformancePPIQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPerformancePPIQuery {
    // Variables flow out only, so reading them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPerformancePPIQuery,
  ) {
    // Absent omits the key and leaves the variables object empty; Present("g3") writes
    // "productGroupId":"g3".
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      // present() unwraps the Optional, and StringAdapter then requires a non-null String inside
      // it.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
  }
}
