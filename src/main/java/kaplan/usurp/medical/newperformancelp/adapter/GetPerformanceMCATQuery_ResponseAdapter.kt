/*
 * Reads the JSON response of GetPerformanceMCATQuery into Data and Learn objects and writes them
 * back out. Data takes an optional "learn" object and passes it to the Learn adapter. Learn reads
 * __typename, rewinds to the start of that same object and gives it to the LearnMcat fragment
 * adapter, so one JSON object fills both the typename and the fragment. Writing follows the same
 * order: __typename first, then the fragment's fields.
 */
package kaplan.usurp.medical.newperformancelp.adapter

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.newperformancelp.GetPerformanceMCATQuery
import kaplan.usurp.medical.newperformancelp.fragment.LearnMcat
import kaplan.usurp.medical.newperformancelp.fragment.LearnMcatImpl_ResponseAdapter

object GetPerformanceMCATQuery_ResponseAdapter {

  object Data : Adapter<GetPerformanceMCATQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("learn")

    /**
     * The loop reads names until selectName returns something other than 0. If "learn" never
     * appears, _learn stays null, and so does Data.learn.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceMCATQuery.Data {
      var _learn: GetPerformanceMCATQuery.Learn? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _learn = Adapters._nullable(Adapters._obj(Learn, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPerformanceMCATQuery.Data(
        learn = _learn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceMCATQuery.Data) {
      writer.name("learn")
      Adapters._nullable(Adapters._obj(Learn, true)).toJson(writer, customScalarAdapters, value.learn)
    }
  }

  object Learn : Adapter<GetPerformanceMCATQuery.Learn> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceMCATQuery.Learn {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object for the fragment fields
      reader.rewind()
      // This runs after rewind, so the fragment adapter reads the object from its start,
      // __typename included, and not just the fields that follow it.
      val learnMcat: LearnMcat = LearnMcatImpl_ResponseAdapter.LearnMcat.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the object had no __typename field, so that
      // field is required here.
      return GetPerformanceMCATQuery.Learn(
        __typename = __typename!!,
        learnMcat = learnMcat
      )
    }

    /**
     * This opens no object itself, so __typename and then the fragment's fields go into the object
     * the caller already has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceMCATQuery.Learn) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LearnMcatImpl_ResponseAdapter.LearnMcat.toJson(writer, customScalarAdapters, value.learnMcat)
    }
  }
}
