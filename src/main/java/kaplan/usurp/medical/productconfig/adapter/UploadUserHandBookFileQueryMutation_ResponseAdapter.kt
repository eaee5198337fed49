/*
 * Converts the JSON response of the upload mutation into UploadUserHandBookFileQueryMutation.Data
 * and back. Data reads the uploadUserFile field and passes its object to UploadUserFile, which
 * collects __typename, url, fileName and expiresAt in any arrival order before building the model.
 * Serialisation writes the same fields in the fixed RESPONSE_NAMES order, with nulls written out
 * explicitly.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.UploadUserHandBookFileQueryMutation

object UploadUserHandBookFileQueryMutation_ResponseAdapter {
  object Data : Adapter<UploadUserHandBookFileQueryMutation.Data> {
    /**
     * Position 0 matches branch 0 in fromJson; no other field of the response is kept.
     */
    val RESPONSE_NAMES: List<String> = listOf("uploadUserFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserHandBookFileQueryMutation.Data {
      var _uploadUserFile: UploadUserHandBookFileQueryMutation.UploadUserFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent uploadUserFile leaves the local null, giving Data with no file
          // result.
          0 -> _uploadUserFile = UploadUserFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UploadUserHandBookFileQueryMutation.Data(
        uploadUserFile = _uploadUserFile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserHandBookFileQueryMutation.Data) {
      writer.name("uploadUserFile")
      UploadUserFile.obj().nullable().toJson(writer, customScalarAdapters, value.uploadUserFile)
    }
  }

  object UploadUserFile : Adapter<UploadUserHandBookFileQueryMutation.UploadUserFile> {
    /**
     * List position is the selectName index each fromJson branch tests, so both must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "fileName", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUserHandBookFileQueryMutation.UploadUserFile {
      var __typename: String? = null
      var _url: String? = null
      var _fileName: String? = null
      // expiresAt has no fixed type: NullableAnyAdapter keeps whatever JSON value arrives, such as
      // a string or a number, as an untyped Any?.
      var _expiresAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws NullPointerException if the object carried no __typename; the other
      // three fields may stay null.
      return UploadUserHandBookFileQueryMutation.UploadUserFile(
        __typename = __typename!!,
        url = _url,
        fileName = _fileName,
        expiresAt = _expiresAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUserHandBookFileQueryMutation.UploadUserFile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("expiresAt")
      // The untyped expiresAt is written back through the same adapter that read it.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }
}
