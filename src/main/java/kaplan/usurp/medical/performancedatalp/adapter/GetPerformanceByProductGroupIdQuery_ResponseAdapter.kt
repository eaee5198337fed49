/*
 * Converts the JSON response of GetPerformanceByProductGroupIdQuery into its Kotlin data classes
 * and back, with one adapter object per nesting level. Data reads performanceV2 through
 * PerformanceV2, which reads performanceBreakdown through PerformanceBreakdown.
 * PerformanceBreakdown reads __typename, then rewinds and lets the shared
 * PerformanceBreakdownFragment adapter read the same JSON object again. Because of that rewind,
 * PerformanceV2 wraps PerformanceBreakdown with obj(true) so the object is buffered before
 * parsing. Writing follows the same nesting.
 */
package kaplan.usurp.medical.performancedatalp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performancedatalp.GetPerformanceByProductGroupIdQuery
import kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentImpl_ResponseAdapter

public object GetPerformanceByProductGroupIdQuery_ResponseAdapter {
  public object Data : Adapter<GetPerformanceByProductGroupIdQuery.Data> {
    /**
     * The index of each name here is what selectName returns, so 0 in the when below means
     * performanceV2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("performanceV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByProductGroupIdQuery.Data {
      var _performanceV2: GetPerformanceByProductGroupIdQuery.PerformanceV2? = null

      // Reads fields in whatever order they arrive; any index not handled below ends the loop,
      // which happens once no further listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() maps a JSON null to a
          // null property.
          0 -> _performanceV2 = PerformanceV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // performanceV2 stays null when the key is absent from the response.
      return GetPerformanceByProductGroupIdQuery.Data(
        performanceV2 = _performanceV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByProductGroupIdQuery.Data,
    ) {
      writer.name("performanceV2")
      PerformanceV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.performanceV2)
    }
  }

  public object PerformanceBreakdown : Adapter<GetPerformanceByProductGroupIdQuery.PerformanceBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByProductGroupIdQuery.PerformanceBreakdown {
      var __typename: kotlin.String? = null
      // fragment PerformanceBreakdownFragment on PerformanceBreakdown
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees all of its
      // fields, including ones this loop skipped; this works only because the caller buffered the
      // object with obj(true).
      reader.rewind()
      val _performanceBreakdownFragment =
          PerformanceBreakdownFragmentImpl_ResponseAdapter.PerformanceBreakdownFragment.fromJson(
          reader = reader, customScalarAdapters = customScalarAdapters)

      // The !! throws if __typename was missing from the response.
      return GetPerformanceByProductGroupIdQuery.PerformanceBreakdown(
        __typename = __typename!!,
        performanceBreakdownFragment = _performanceBreakdownFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByProductGroupIdQuery.PerformanceBreakdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, without a name of
      // their own, mirroring how fromJson read both from one object.
      PerformanceBreakdownFragmentImpl_ResponseAdapter.PerformanceBreakdownFragment.toJson(writer,
          customScalarAdapters, value.performanceBreakdownFragment)
    }
  }

  public object PerformanceV2 : Adapter<GetPerformanceByProductGroupIdQuery.PerformanceV2> {
    public val RESPONSE_NAMES: List<String> = listOf("performanceBreakdown", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByProductGroupIdQuery.PerformanceV2 {
      var _performanceBreakdown: GetPerformanceByProductGroupIdQuery.PerformanceBreakdown? = null
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole performanceBreakdown object, which the rewind in
          // PerformanceBreakdown.fromJson depends on.
          0 -> _performanceBreakdown = PerformanceBreakdown.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent performanceBreakdown just leaves that property null, while an absent __typename
      // fails at the !! below.
      return GetPerformanceByProductGroupIdQuery.PerformanceV2(
        performanceBreakdown = _performanceBreakdown,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByProductGroupIdQuery.PerformanceV2,
    ) {
      // Fields are always written in this order, although reading accepts any order.
      writer.name("performanceBreakdown")
      PerformanceBreakdown.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.performanceBreakdown)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
