/*
 * Converts the JSON response of GetPerformanceByEnrollmentIdQuery into its Kotlin data classes and
 * back, with one adapter object per nesting level. Data reads performanceV2 through PerformanceV2,
 * which reads performanceBreakdown through PerformanceBreakdown. PerformanceBreakdown reads
 * __typename and then hands the same JSON object to the shared PerformanceBreakdownFragment
 * adapter. Because that hand-off rewinds the reader, PerformanceV2 wraps PerformanceBreakdown with
 * obj(true) so the object is buffered first. Writing follows the same nesting.
 */
package kaplan.usurp.medical.performancedatalp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performancedatalp.GetPerformanceByEnrollmentIdQuery
import kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentImpl_ResponseAdapter

public object GetPerformanceByEnrollmentIdQuery_ResponseAdapter {
  public object Data : Adapter<GetPerformanceByEnrollmentIdQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, so 0 in the when below means
     * performanceV2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("performanceV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByEnrollmentIdQuery.Data {
      var _performanceV2: GetPerformanceByEnrollmentIdQuery.PerformanceV2? = null

      // Accepts fields in any order; the loop stops once selectName returns an index not handled
      // here, which it does when no further listed name remains in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around PerformanceV2's reader, and
          // nullable() turns a JSON null into a null property.
          0 -> _performanceV2 = PerformanceV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If performanceV2 never appeared in the object, the property stays null instead of failing.
      return GetPerformanceByEnrollmentIdQuery.Data(
        performanceV2 = _performanceV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByEnrollmentIdQuery.Data,
    ) {
      writer.name("performanceV2")
      PerformanceV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.performanceV2)
    }
  }

  public object PerformanceBreakdown : Adapter<GetPerformanceByEnrollmentIdQuery.PerformanceBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByEnrollmentIdQuery.PerformanceBreakdown {
      var __typename: kotlin.String? = null
      // fragment PerformanceBreakdownFragment on PerformanceBreakdown
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter reads every
      // field again, including any the loop skipped; this relies on the caller buffering the
      // object with obj(true).
      reader.rewind()
      val _performanceBreakdownFragment =
          PerformanceBreakdownFragmentImpl_ResponseAdapter.PerformanceBreakdownFragment.fromJson(
          reader = reader, customScalarAdapters = customScalarAdapters)

      // The !! throws if the response had no __typename, so that field is effectively required
      // here.
      return GetPerformanceByEnrollmentIdQuery.PerformanceBreakdown(
        __typename = __typename!!,
        performanceBreakdownFragment = _performanceBreakdownFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByEnrollmentIdQuery.PerformanceBreakdown,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same open object right after __typename, with no
      // name of its own, matching how fromJson read both from one object.
      PerformanceBreakdownFragmentImpl_ResponseAdapter.PerformanceBreakdownFragment.toJson(writer,
          customScalarAdapters, value.performanceBreakdownFragment)
    }
  }

  public object PerformanceV2 : Adapter<GetPerformanceByEnrollmentIdQuery.PerformanceV2> {
    public val RESPONSE_NAMES: List<String> = listOf("performanceBreakdown", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPerformanceByEnrollmentIdQuery.PerformanceV2 {
      var _performanceBreakdown: GetPerformanceByEnrollmentIdQuery.PerformanceBreakdown? = null
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole performanceBreakdown object so that
          // PerformanceBreakdown.fromJson can rewind it.
          0 -> _performanceBreakdown = PerformanceBreakdown.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing performanceBreakdown leaves that property null, but a missing __typename fails
      // at the !! below.
      return GetPerformanceByEnrollmentIdQuery.PerformanceV2(
        performanceBreakdown = _performanceBreakdown,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPerformanceByEnrollmentIdQuery.PerformanceV2,
    ) {
      // Fields are written in this fixed order, although fromJson accepts them in any order.
      writer.name("performanceBreakdown")
      PerformanceBreakdown.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.performanceBreakdown)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
