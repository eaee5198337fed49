/*
 * Writes enrollmentId for GetPerformanceMCATQuery only when the caller set it; it is the query's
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
import kaplan.usurp.medical.newperformancelp.GetPerformanceMCATQuery

/**
 * Writes the variables of GetPerformanceMCATQuery; an Absent optional variable is left out.
 */
public object GetPerformanceMCATQuery_VariablesAdapter : Adapter<GetPerformanceMCATQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPerformanceMCATQuery {
    // Variables are only sent, so reading them throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPerformanceMCATQuery,
  ) {
    // Absent leaves the key out and the variables object stays empty; Present("en1") writes
    // "enrollmentId":"en1".
    if (value.enrollmentId is Optional.Present) {
      writer.name("enrollmentId")
      // StringAdapter, unlike a nullable adapter, expects the wrapped value to be a non-null
      // String.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.enrollmentId)
    }
  }
}
