/*
 * Converts the JSON response of GetPerformancePPIQuery into Data and Learn objects and back. Data
 * reads the optional "learn" object through the Learn adapter. Learn first reads __typename, then
 * rewinds the reader and passes the whole object again to the Learn fragment adapter, so the
 * typename and the fragment come from the same JSON object. toJson writes the same pieces in the
 * same order.
 */
package kaplan.usurp.medical.newperformancelp.adapter

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.newperformancelp.GetPerformancePPIQuery
import kaplan.usurp.medical.newperformancelp.fragment.LearnImpl_ResponseAdapter

object GetPerformancePPIQuery_ResponseAdapter {

  object Data : Adapter<GetPerformancePPIQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("learn")

    /**
     * Any selectName result other than 0 ends the loop. If "learn" is missing, Data is still
     * built, with learn set to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformancePPIQuery.Data {
      var _learn: GetPerformancePPIQuery.Learn? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _learn = Adapters._nullable(Adapters._obj(Learn, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPerformancePPIQuery.Data(
        learn = _learn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformancePPIQuery.Data) {
      writer.name("learn")
      Adapters._nullable(Adapters._obj(Learn, true)).toJson(writer, customScalarAdapters, value.learn)
    }
  }

  object Learn : Adapter<GetPerformancePPIQuery.Learn> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformancePPIQuery.Learn {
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
      // The rewind just above lets this adapter start at the top of the object, so it does not
      // depend on where __typename appeared.
      val learn = LearnImpl_ResponseAdapter.Learn.fromJson(reader, customScalarAdapters)
      return GetPerformancePPIQuery.Learn(
        __typename = __typename!!,
        learn = learn
      )
    }

    /**
     * This starts no object of its own: __typename and then the fragment's output are written into
     * the object the caller has open, in the order fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformancePPIQuery.Learn) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LearnImpl_ResponseAdapter.Learn.toJson(writer, customScalarAdapters, value.learn)
    }
  }
}
