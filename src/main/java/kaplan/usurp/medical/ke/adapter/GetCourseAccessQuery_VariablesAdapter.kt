/*
 * Apollo calls toJson to write this query's variables; studentId is the only one, and it is always
 * written.
 */
package kaplan.usurp.medical.ke.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.ke.GetCourseAccessQuery

/**
 * Writes the variables of GetCourseAccessQuery; an Absent optional variable is left out.
 */
public object GetCourseAccessQuery_VariablesAdapter : Adapter<GetCourseAccessQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCourseAccessQuery {
    // Variables are only ever sent, so reading them back is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCourseAccessQuery,
  ) {
    // Not optional, so there is no presence check: studentId "s1" becomes "studentId":"s1" inside
    // the variables object.
    writer.name("studentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.studentId)
  }
}
