/*
 * Reads and writes `DisplayDepth` fragment data as JSON fields. `fromJson` collects `depth`,
 * `title` and `__typename` in whatever order they come and then builds the object. `toJson` always
 * writes them in one fixed order.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DisplayDepthImpl_ResponseAdapter {
  object DisplayDepth : Adapter<kaplan.usurp.medical.newperformancelp.fragment.DisplayDepth> {
    val RESPONSE_NAMES: List<String> = listOf("depth", "title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.DisplayDepth {
      var depth: Int? = null
      var title: String? = null
      var __typename: String? = null
      // `selectName` gives each name's index in `RESPONSE_NAMES`. Any other result leaves the
      // loop, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave `depth` as null.
          0 -> depth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `depth` and `title` may stay null, but an absent `__typename` makes `!!` throw.
      return kaplan.usurp.medical.newperformancelp.fragment.DisplayDepth(
          depth = depth,
          title = title,
          __typename = __typename!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.newperformancelp.fragment.DisplayDepth
    ) {
      // Null `depth` or `title` values are still written, as explicit JSON nulls.
      writer.name("depth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.depth)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
