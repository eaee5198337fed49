/*
 * Maps the JSON data of GetHandBookQuery onto its model: Data holds a nullable userFile object,
 * and UserFile reads the file's __typename, expiresAt, fileName and url. Data hands the nested
 * object to UserFile wrapped in obj(), which opens and closes it, and nullable(), which turns a
 * JSON null into null. Each toJson writes the fields back in the order of its RESPONSE_NAMES.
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
import kaplan.usurp.medical.productconfig.GetHandBookQuery

public object GetHandBookQuery_ResponseAdapter {
  public object Data : Adapter<GetHandBookQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userFile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHandBookQuery.Data {
      var userFile: GetHandBookQuery.UserFile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userFile = UserFile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetHandBookQuery.Data(
        userFile = userFile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetHandBookQuery.Data) {
      writer.name("userFile")
      UserFile.obj().nullable().toJson(writer, customScalarAdapters, value.userFile)
    }
  }

  public object UserFile : Adapter<GetHandBookQuery.UserFile> {
    /**
     * The when branches in fromJson match on indexes 0 to 3 of this list, so reordering it
     * requires reordering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "expiresAt", "fileName", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHandBookQuery.UserFile {
      var __typename: String? = null
      var expiresAt: Any? = null
      var fileName: String? = null
      var url: String? = null
      // selectName skips keys outside RESPONSE_NAMES and returns -1 at the object's end, and a
      // repeated key overwrites the earlier value. For example,
      // {"__typename":"UserFile","url":"u"} gives url "u" with expiresAt and fileName left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter returns whatever the JSON holds (string, number, boolean, map or
          // list) without parsing it into a date.
          1 -> expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename makes !! throw a NullPointerException, while the other three fields
      // may be absent.
      return GetHandBookQuery.UserFile(
        __typename = __typename!!,
        expiresAt = expiresAt,
        fileName = fileName,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetHandBookQuery.UserFile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("expiresAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
