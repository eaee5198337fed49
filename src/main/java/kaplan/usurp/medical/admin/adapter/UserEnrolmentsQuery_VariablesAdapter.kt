/*
 * Serializes the query's variables as a single id field and supports writing only.
 */
package kaplan.usurp.medical.admin.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.admin.UserEnrolmentsQuery

/**
 * Writes the variables of UserEnrolmentsQuery.
 */
public object UserEnrolmentsQuery_VariablesAdapter : Adapter<UserEnrolmentsQuery> {
  /**
   * Variables are never read back from JSON, so reading fails with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserEnrolmentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserEnrolmentsQuery,
  ) {
    // Writes only the name and the value, so the caller must already have opened the enclosing
    // JSON object. A non-null String matches the ID! variable.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
