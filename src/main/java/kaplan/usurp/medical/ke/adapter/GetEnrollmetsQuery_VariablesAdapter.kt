/*
 * Apollo calls toJson to write this query's variables; its single variable, studentId, is always
 * written.
 */
package kaplan.usurp.medical.ke.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import kaplan.usurp.medical.ke.GetEnrollmetsQuery

/**
 * Writes the variables of GetEnrollmetsQuery; an Absent optional variable is left out.
 */
public object GetEnrollmetsQuery_VariablesAdapter : Adapter<GetEnrollmetsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEnrollmetsQuery {
    // Variables are output only, so any attempt to read them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEnrollmetsQuery,
  ) {
    writer.name("studentId")
    // studentId holds a list of Int and is written as a JSON array, so listOf(3, 7) yields
    // "studentId":[3,7].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.studentId)
  }
}
