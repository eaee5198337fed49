/*
 * Serializes the performance query's variables into the request's JSON object. toJson writes a
 * name and a string-list value for each variable that is set. fromJson is never valid, because
 * variables only go from client to server.
 */
package kaplan.usurp.medical.performance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.performance.GetPerformanceQuery

/**
 * Writes the variables of GetPerformanceQuery; an Absent optional variable is left out.
 */
public object GetPerformanceQuery_VariablesAdapter : Adapter<GetPerformanceQuery> {
  /**
   * Variables are input only, so reading them back is an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPerformanceQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPerformanceQuery,
  ) {
    // Absent writes nothing, so the server treats the variable as not given; Present writes the
    // whole list.
    if (value.enrollmentIds is Optional.Present) {
      writer.name("enrollmentIds")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.enrollmentIds)
    }
    if (value.tags is Optional.Present) {
      // A name must be followed by exactly one value, so each name call stays directly before its
      // toJson.
      writer.name("tags")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.tags)
    }
  }
}
