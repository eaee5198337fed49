/*
 * Serializes the optional filePathKey, productGroupId and enrollmentId variables of
 * GetHandBookQuery, writing a key only for each variable that is Optional.Present; reading
 * variables back throws IllegalStateException.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.GetHandBookQuery

public object GetHandBookQuery_VariablesAdapter : Adapter<GetHandBookQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHandBookQuery = throw IllegalStateException("Input type used in output position")

  /**
   * Emits name/value pairs into an object the caller has already opened; if all three variables
   * are Absent, nothing is written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetHandBookQuery) {
    // A Present(null) value is still written as an explicit JSON null, unlike Absent, which drops
    // the key.
    if (value.filePathKey is Optional.Present) {
      writer.name("filePathKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filePathKey)
    }
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
    if (value.enrollmentId is Optional.Present) {
      writer.name("enrollmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enrollmentId)
    }
  }
}
