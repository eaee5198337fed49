/*
 * Serializes the GetQuizHistoryPPIQuery variables into the JSON sent with the request; it only
 * writes and never reads.
 */
package kaplan.usurp.medical.performance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.performance.GetQuizHistoryPPIQuery
import kaplan.usurp.medical.performance.type.adapter.Status_ResponseAdapter

object GetQuizHistoryPPIQuery_VariablesAdapter : Adapter<GetQuizHistoryPPIQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetQuizHistoryPPIQuery {
    // Variables are never parsed back, so reading always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetQuizHistoryPPIQuery
  ) {
    // Only Optional.Present values are written; an Absent value leaves the key out entirely, while
    // Present(null) writes an explicit null.
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // Status values go through Status_ResponseAdapter wrapped as nullable, so Present(null)
      // serializes as null.
      Status_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.recipeTypes is Optional.Present) {
      writer.name("recipeTypes")
      // A nullable list of nullable strings, so both the list and its elements may be written as
      // null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.recipeTypes)
    }
  }
}
