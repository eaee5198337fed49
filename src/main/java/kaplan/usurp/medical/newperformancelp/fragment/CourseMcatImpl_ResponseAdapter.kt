/*
 * Converts `CourseMcat` fragment data to and from JSON. The outer `CourseMcat` adapter reads
 * `config` and `__typename` in any order, and passes the nested object to the `Config` adapter
 * wrapped by `obj(true)` and `nullable()`. `Config` reads its own `__typename`, then rewinds and
 * hands the same JSON object to `ConfigMcatImpl_ResponseAdapter.ConfigMcat`, so one object feeds
 * two views. Writing reverses this with a fixed field order.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CourseMcatImpl_ResponseAdapter {
  object Config : Adapter<kaplan.usurp.medical.newperformancelp.fragment.CourseMcat.Config> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.CourseMcat.Config {
      var __typename: String? = null
      // The loop keeps reading only while the next name matches index 0 (`__typename`). The first
      // other name ends it.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      // This call sees the whole object again, including `__typename`, because the reader was
      // rewound.
      val configMcat = ConfigMcatImpl_ResponseAdapter.ConfigMcat.fromJson(reader, customScalarAdapters)

      return kaplan.usurp.medical.newperformancelp.fragment.CourseMcat.Config(
          __typename = __typename!!,
          configMcat = configMcat
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.CourseMcat.Config
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same open object right after `__typename`, with no key
      // of their own.
      ConfigMcatImpl_ResponseAdapter.ConfigMcat.toJson(writer, customScalarAdapters, value.configMcat)
    }
  }

  object CourseMcat : Adapter<kaplan.usurp.medical.newperformancelp.fragment.CourseMcat> {
    val RESPONSE_NAMES: List<String> = listOf("config", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.CourseMcat {
      var config: kaplan.usurp.medical.newperformancelp.fragment.CourseMcat.Config? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the nested object so that `Config.fromJson` can rewind it.
          // `nullable()` turns a JSON null into a null `config`.
          0 -> config = Config.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `config` stays null, but a missing `__typename` throws here.
      return kaplan.usurp.medical.newperformancelp.fragment.CourseMcat(
          config = config,
          __typename = __typename!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.CourseMcat
    ) {
      writer.name("config")
      // A null `config` is written as JSON null under the `config` key.
      Config.obj(true).nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
