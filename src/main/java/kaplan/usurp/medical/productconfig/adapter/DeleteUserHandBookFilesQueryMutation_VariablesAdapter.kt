/*
 * Serializes the three optional string variables of DeleteUserHandBookFilesQueryMutation, writing
 * only those that were set; fromJson always throws because variables are never read back.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.DeleteUserHandBookFilesQueryMutation

public object DeleteUserHandBookFilesQueryMutation_VariablesAdapter : Adapter<DeleteUserHandBookFilesQueryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserHandBookFilesQueryMutation = throw IllegalStateException("Input type used in output position")

  /**
   * The caller must already have opened the JSON object; when every variable is Absent this writes
   * nothing, leaving that object empty.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteUserHandBookFilesQueryMutation) {
    // Present(null) still writes the key with a null value, so an explicit null stays distinct
    // from an omitted variable; present() unwraps the Optional for NullableStringAdapter.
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
