/*
 * Writes the variables of GetPerformanceByProductGroupIdQuery as a JSON object for the request;
 * reading them is not supported and always fails. Each variable is written only when its Optional
 * is Present, so Absent ones are left out entirely. productGroupId is a single string, while the
 * other four are lists of strings.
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
import kaplan.usurp.medical.performancedatalp.GetPerformanceByProductGroupIdQuery

public object GetPerformanceByProductGroupIdQuery_VariablesAdapter :
    Adapter<GetPerformanceByProductGroupIdQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPerformanceByProductGroupIdQuery {
    // Always throws IllegalStateException, because variables are only sent and never parsed.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPerformanceByProductGroupIdQuery,
  ) {
    // productGroupId uses NullableStringAdapter directly without list(); Present(null) writes the
    // key with a JSON null, while Absent writes nothing.
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.productGroupId)
    }
    // present() unwraps the Optional, nullable() allows the whole list to be null, and list()
    // writes each element, any of which may be null.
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
