/*
 * Writes the upload mutation's variables as JSON fields, and reading them back fails at once.
 * Optional variables are written only when Present, while the file is written on every call.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import kaplan.usurp.medical.productconfig.UploadUserHandBookFileQueryMutation

object UploadUserHandBookFileQueryMutation_VariablesAdapter : Adapter<UploadUserHandBookFileQueryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserHandBookFileQueryMutation {
    // Variables flow only outward, so any attempt to parse them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserHandBookFileQueryMutation) {
    // An Absent productGroupId is left out entirely, whereas Present(null) writes an explicit JSON
    // null; present() unwraps the Optional before the nullable string is written.
    if (value.productGroupId is Optional.Present) {
      writer.name("productGroupId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productGroupId)
    }
    if (value.filePathKey is Optional.Present) {
      writer.name("filePathKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filePathKey)
    }
    // file is not checked for presence, so its name and value are written on every call, between
    // filePathKey and enrollmentId.
    writer.name("file")
    UploadAdapter.toJson(writer, customScalarAdapters, value.file)
    if (value.enrollmentId is Optional.Present) {
      writer.name("enrollmentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enrollmentId)
    }
  }
}
