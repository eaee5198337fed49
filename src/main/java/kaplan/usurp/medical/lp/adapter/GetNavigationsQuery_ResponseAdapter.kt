/*
 * Converts the JSON response of GetNavigationsQuery to and from its Kotlin model classes, with one
 * adapter object per nesting level. Data holds an optional Program, Program holds a list of
 * Navigation entries, and each Navigation holds a list of Navigation1 entries, which nest no
 * further. Each fromJson walks the keys of an object that is already open on the reader, keeps the
 * last value read for each key, and builds the model once the loop ends; nested objects go to the
 * adapter one level down. Each toJson mirrors it, writing every field in RESPONSE_NAMES order.
 */
package kaplan.usurp.medical.lp.adapter

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.lp.GetNavigationsQuery

// JSON adapters for the response of GetNavigationsQuery, one per selection set.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST",
    "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
/**
 * None of the nested objects keeps state between calls beyond its fixed RESPONSE_NAMES list, so
 * each call depends only on the reader or writer passed in.
 */
object GetNavigationsQuery_ResponseAdapter {

  object Data : Adapter<GetNavigationsQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so inserting or reordering a name means renumbering every branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("program")

    /**
     * It never calls beginObject or endObject, so the caller must have opened the response object
     * before this and must close it after this returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNavigationsQuery.Data {
      var program: GetNavigationsQuery.Program? = null

      // Each pass handles one recognised key, and any selectName result that is not a listed index
      // ends the loop. A key that appears twice is assigned twice, so its later value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> program = Adapters._nullable(Adapters._obj(Program)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "program" never appeared, program is still null here, and Data gets a null program
      // rather than an error.
      return GetNavigationsQuery.Data(
        program = program
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNavigationsQuery.Data
    ) {
      // Only the name and value are written here; the enclosing object must already be open on the
      // writer, as with fromJson.
      writer.name("program")
      Adapters._nullable(Adapters._obj(Program)).toJson(writer, customScalarAdapters, value.program)
    }
  }

  object Program : Adapter<GetNavigationsQuery.Program> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "isExpired", "classCode",
        "courseCode", "productGroupName", "navigations", "__typename")

    /**
     * Every local starts as null, so any key missing from the object leaves its field null in the
     * result, except __typename, which is checked at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNavigationsQuery.Program {
      // startDate and endDate are read through NullableAnyAdapter, so whatever JSON value arrives
      // is kept as an untyped Any? and not parsed into a date type here.
      var startDate: Any? = null
      var endDate: Any? = null
      var isExpired: Boolean? = null
      var classCode: List<String?>? = null
      var courseCode: List<String?>? = null
      var productGroupName: String? = null
      var navigations: List<GetNavigationsQuery.Navigation?>? = null
      var __typename: String? = null

      // For example, with the object {"__typename":"Program","isExpired":true}, selectName returns
      // 7 and then 2. The loop then ends with isExpired true, __typename "Program", and the other
      // six fields null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> isExpired = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> classCode = Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          4 -> courseCode = Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          5 -> productGroupName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its elements may be null. Elements that are not null are
          // read by the Navigation adapter below, which continues the same reader.
          6 -> navigations = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation)))).fromJson(reader, customScalarAdapters)
          7 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNavigationsQuery.Program(
        startDate = startDate,
        endDate = endDate,
        isExpired = isExpired,
        classCode = classCode,
        courseCode = courseCode,
        productGroupName = productGroupName,
        navigations = navigations,
        __typename = __typename!!
      )
    }

    /**
     * All eight fields are written even when their value is null, so parsing an object that
     * omitted keys and writing it back produces every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNavigationsQuery.Program
    ) {
      writer.name("startDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("isExpired")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)

      writer.name("classCode")
      Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.classCode)

      writer.name("courseCode")
      Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.courseCode)

      writer.name("productGroupName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupName)

      writer.name("navigations")
      // The adapter chain here must match the one used in fromJson, or a written response would
      // not read back into the same shape.
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation)))).toJson(writer, customScalarAdapters, value.navigations)

      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * This has the same fields as Navigation1 plus a nested navigations list, so the two
   * RESPONSE_NAMES lists differ at index 8: navigations here, __typename there.
   */
  object Navigation : Adapter<GetNavigationsQuery.Navigation> {
    val RESPONSE_NAMES: List<String> = listOf("navigationType", "title", "syllabusName",
        "enrollmentId", "productGroupId", "isHomepage", "isNewTab", "url", "navigations",
        "__typename")

    /**
     * It is called once for each non-null element of Program.navigations, with the reader already
     * inside that element's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNavigationsQuery.Navigation {
      var navigationType: String? = null
      var title: String? = null
      var syllabusName: String? = null
      var enrollmentId: String? = null
      var productGroupId: String? = null
      var isHomepage: Boolean? = null
      var isNewTab: Boolean? = null
      var url: String? = null
      var navigations: List<GetNavigationsQuery.Navigation1?>? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigationType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> syllabusName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> enrollmentId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> productGroupId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isHomepage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isNewTab = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Children are read with Navigation1, whose name list has no navigations key, so the
          // tree stops two levels below Program.
          8 -> navigations = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation1)))).fromJson(reader, customScalarAdapters)
          9 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNavigationsQuery.Navigation(
        navigationType = navigationType,
        title = title,
        syllabusName = syllabusName,
        enrollmentId = enrollmentId,
        productGroupId = productGroupId,
        isHomepage = isHomepage,
        isNewTab = isNewTab,
        url = url,
        navigations = navigations,
        __typename = __typename!!
      )
    }

    /**
     * Ten fields are written in the same order as RESPONSE_NAMES, with the nested list delegated
     * to Navigation1.toJson for each non-null child.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNavigationsQuery.Navigation
    ) {
      writer.name("navigationType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.navigationType)

      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("syllabusName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.syllabusName)

      writer.name("enrollmentId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("productGroupId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("isHomepage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHomepage)

      writer.name("isNewTab")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewTab)

      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("navigations")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation1)))).toJson(writer, customScalarAdapters, value.navigations)

      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * This is the innermost level, and it has no adapter below it, so every field it reads is a
   * scalar.
   */
  object Navigation1 : Adapter<GetNavigationsQuery.Navigation1> {
    val RESPONSE_NAMES: List<String> = listOf("navigationType", "title", "syllabusName",
        "enrollmentId", "productGroupId", "isHomepage", "isNewTab", "url", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNavigationsQuery.Navigation1 {
      var navigationType: String? = null
      var title: String? = null
      var syllabusName: String? = null
      var enrollmentId: String? = null
      var productGroupId: String? = null
      var isHomepage: Boolean? = null
      var isNewTab: Boolean? = null
      var url: String? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigationType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> syllabusName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> enrollmentId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> productGroupId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isHomepage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isNewTab = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // __typename sits at index 8 here because navigations is absent from this list; copying
          // branch numbers from Navigation would misroute it.
          8 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws at the !!, and that failure propagates up through the
      // Navigation and Program adapters that called this.
      return GetNavigationsQuery.Navigation1(
        navigationType = navigationType,
        title = title,
        syllabusName = syllabusName,
        enrollmentId = enrollmentId,
        productGroupId = productGroupId,
        isHomepage = isHomepage,
        isNewTab = isNewTab,
        url = url,
        __typename = __typename!!
      )
    }

    /**
     * Nine fields are written, in RESPONSE_NAMES order, and null values are written as well.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNavigationsQuery.Navigation1
    ) {
      writer.name("navigationType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.navigationType)

      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("syllabusName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.syllabusName)

      writer.name("enrollmentId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("productGroupId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("isHomepage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHomepage)

      writer.name("isNewTab")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNewTab)

      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
