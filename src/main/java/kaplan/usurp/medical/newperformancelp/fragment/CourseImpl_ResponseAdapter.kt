/*
 * Converts JSON to and from the Course fragment. Course reads an optional config object and the
 * required __typename. The Config adapter handles the config object: it reads __typename, rewinds
 * and passes the whole object to the shared Config fragment adapter.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CourseImpl_ResponseAdapter {

  /**
   * Each Course.Config is built from one JSON object that is read twice, once here and once by
   * ConfigImpl_ResponseAdapter.Config.
   */
  object Config : Adapter<kaplan.usurp.medical.newperformancelp.fragment.Course.Config> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Course.Config {
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The rewind relies on the buffered reader that Config.obj(true) provides in
      // Course.fromJson.
      reader.rewind()
      val config = ConfigImpl_ResponseAdapter.Config.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the object had no __typename.
      return kaplan.usurp.medical.newperformancelp.fragment.Course.Config(
        __typename = __typename!!,
        config = config
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Course.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConfigImpl_ResponseAdapter.Config.toJson(writer, customScalarAdapters, value.config)
    }
  }

  object Course : Adapter<kaplan.usurp.medical.newperformancelp.fragment.Course> {
    /**
     * Indices 0 and 1 match the when branches in fromJson, so the list order must not change on
     * its own.
     */
    val RESPONSE_NAMES: List<String> = listOf("config", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Course {
      var _config: kaplan.usurp.medical.newperformancelp.fragment.Course.Config? = null
      var __typename: String? = null
      loop@while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for config yields a Course whose config is null, while an object present
          // goes through the buffered Config adapter.
          0 -> _config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return kaplan.usurp.medical.newperformancelp.fragment.Course(
        config = _config,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Course
    ) {
      writer.name("config")
      // Uses the same wrapper as on read, so a null config is written as a JSON null and an object
      // is enclosed in its own braces.
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
