/*
 * Serializes the quiz-history query's one optional variable, a list of strings that may be null,
 * into the request's JSON object; fromJson throws because variables are only written.
 */
package kaplan.usurp.medical.performance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.performance.GetQuizHistoryQuery

/**
 * Writes the variables of GetQuizHistoryQuery; an Absent optional variable is left out.
 */
public object GetQuizHistoryQuery_VariablesAdapter : Adapter<GetQuizHistoryQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetQuizHistoryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetQuizHistoryQuery,
  ) {
    // Only a Present value is written; inside it, NullableStringAdapter writes a null element as
    // JSON null, e.g. ["a", null].
    if (value.enrollmentIds is Optional.Present) {
      // The name and its value must stay paired in this order.
      writer.name("enrollmentIds")
      NullableStringAdapter.list().present().toJson(writer, customScalarAdapters, value.enrollmentIds)
    }
  }
}
