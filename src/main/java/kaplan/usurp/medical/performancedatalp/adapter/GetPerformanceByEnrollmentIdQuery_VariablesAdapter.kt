/*
 * Writes the variables of GetPerformanceByEnrollmentIdQuery as a JSON object for the request;
 * reading them back is not supported and always fails. Each of the five list variables is written
 * only when its Optional is Present, so Absent variables are left out of the JSON entirely.
 */
package kaplan.usurp.medical.performancedatalp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.performancedatalp.GetPerformanceByEnrollmentIdQuery

public object GetPerformanceByEnrollmentIdQuery_VariablesAdapter :
    Adapter<GetPerformanceByEnrollmentIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPerformanceByEnrollmentIdQuery {
    // Always throws IllegalStateException, because variables are only sent and never parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPerformanceByEnrollmentIdQuery,
  ) {
    // Present(null) still writes the name followed by a JSON null through nullable(), unlike
    // Absent, which writes nothing. present() unwraps the Optional, and list() writes each string
    // element, any of which may be null.
    if (value.enrollmentIds is Optional.Present) {
      writer.name("enrollmentIds")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.enrollmentIds)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.recipeTypes is Optional.Present) {
      writer.name("recipeTypes")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.recipeTypes)
    }
    if (value.recipeNames is Optional.Present) {
      writer.name("recipeNames")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.recipeNames)
    }
    if (value.topLevelTopics is Optional.Present) {
      writer.name("topLevelTopics")
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.topLevelTopics)
    }
  }
}
