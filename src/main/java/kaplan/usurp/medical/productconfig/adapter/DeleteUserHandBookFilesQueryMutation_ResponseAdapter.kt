/*
 * Decodes and re-encodes the data payload of DeleteUserHandBookFilesQueryMutation, whose only
 * field is the nullable integer deleteUserFiles.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.DeleteUserHandBookFilesQueryMutation

public object DeleteUserHandBookFilesQueryMutation_ResponseAdapter {
  public object Data : Adapter<DeleteUserHandBookFilesQueryMutation.Data> {
    /**
     * selectName returns a field's position in this list, and the when branches match on that
     * index, so order matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteUserFiles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserHandBookFilesQueryMutation.Data {
      var deleteUserFiles: Int? = null
      // selectName skips names not in RESPONSE_NAMES and returns -1 at the end of the object,
      // which ends the loop. For example, {"deleteUserFiles": 2} yields index 0 and reads 2, then
      // -1, giving Data(deleteUserFiles = 2); a missing key leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteUserFiles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteUserHandBookFilesQueryMutation.Data(
        deleteUserFiles = deleteUserFiles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteUserHandBookFilesQueryMutation.Data) {
      writer.name("deleteUserFiles")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deleteUserFiles)
    }
  }
}
