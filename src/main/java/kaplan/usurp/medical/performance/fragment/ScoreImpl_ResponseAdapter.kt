/*
 * Converts a Score between JSON and the Score data class, field by field, for the three keys in
 * RESPONSE_NAMES. Both fromJson and toJson work inside an object the caller has already opened, so
 * neither one begins or ends the JSON object itself.
 */
package kaplan.usurp.medical.performance.fragment

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoreImpl_ResponseAdapter {
  object Score : Adapter<kaplan.usurp.medical.performance.fragment.Score> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.performance.fragment.Score {
      var percentageCorrect: Double? = null
      var total: Int? = null
      var __typename: String? = null

      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES, so the branch numbers must follow
        // that list's order. Any other result ends the loop. Keys may arrive in any order, and a
        // repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> percentageCorrect = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename stays null, so the !! throws NullPointerException; a missing
      // percentageCorrect or total simply stays null.
      return kaplan.usurp.medical.performance.fragment.Score(
        percentageCorrect = percentageCorrect,
        total = total,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: kaplan.usurp.medical.performance.fragment.Score,
    ) {
      writer.name("percentageCorrect")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageCorrect)
      writer.name("total")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES: List<String> = listOf("percentageCorrect", "total", "__typename")
  }
}
