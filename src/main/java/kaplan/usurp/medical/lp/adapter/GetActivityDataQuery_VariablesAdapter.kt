/*
 * Apollo calls toJson for this query's variables; its only variable, eId, is required and always
 * written.
 */
package kaplan.usurp.medical.lp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.lp.GetActivityDataQuery

/**
 * Writes the variables of GetActivityDataQuery; an Absent optional variable is left out.
 */
public object GetActivityDataQuery_VariablesAdapter : Adapter<GetActivityDataQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityDataQuery {
    // Variables are never parsed from JSON, so this path throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityDataQuery,
  ) {
    writer.name("eId")
    // StringAdapter takes a non-null String, so eId "e1" yields "eId":"e1" within the variables
    // object.
    StringAdapter.toJson(writer, customScalarAdapters, value.eId)
  }
}
