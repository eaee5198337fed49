/*
 * Converts the JSON response of GetEnrollmetsQuery to and from a tree of Kotlin models: Data holds
 * a list of Enrollment, each Enrollment may hold a KapClass and a Course_access, KapClass may hold
 * a Product, and Product may hold a Program. Each adapter's fromJson loops over selectName against
 * its RESPONSE_NAMES, stores each recognised field in a nullable local, and builds the model once
 * the loop ends, so absent fields stay null. Nested objects are delegated through
 * obj().nullable(), which handles object boundaries and JSON null. Each toJson writes every field
 * in a fixed order, including nulls.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE",
  "UNCHECKED_CAST",
  "CAST_NEVER_SUCCEEDS",
  "NOTHING_TO_INLINE",
)

package kaplan.usurp.medical.ke.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.ke.GetEnrollmetsQuery

public object GetEnrollmetsQuery_ResponseAdapter {
  public object Data : Adapter<GetEnrollmetsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enrollment",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.Data {
      var enrollment: List<GetEnrollmetsQuery.Enrollment?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads an optional array of optional Enrollment objects: the outer nullable()
          // turns a JSON null array into null, list() reads each element, and the inner nullable()
          // keeps null elements as null entries.
          0 -> enrollment = Enrollment.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Null entries are dropped here, so an array of object, null, object yields a two-element
      // list, while a missing or null array stays null rather than becoming empty.
      return GetEnrollmetsQuery.Data(
        enrollment = enrollment?.filterNotNull()
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.Data) {
      writer.name("enrollment")
      // Writing reuses the same chain; since a Data built by fromJson holds no null items, a
      // read-then-write round trip emits the array without the dropped nulls.
      Enrollment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.enrollment)
    }
  }

  public object Enrollment : Adapter<GetEnrollmetsQuery.Enrollment> {
    /**
     * The when branches in fromJson use these positions, 0 for enrollmentId through 6 for
     * course_access; reordering or inserting names here without renumbering those branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "enrollmentId",
      "expirationDate",
      "status",
      "studentId",
      "startDate",
      "kapClass",
      "course_access",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.Enrollment {
      var enrollmentId: Int? = null
      var expirationDate: String? = null
      var status: String? = null
      var studentId: Int? = null
      var startDate: String? = null
      var kapClass: GetEnrollmetsQuery.KapClass? = null
      var course_access: GetEnrollmetsQuery.Course_access? = null

      // Each pass handles one recognised key; the loop exits on any result other than 0 to 6,
      // leaving fields that never appeared as null and letting a repeated key overwrite the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enrollmentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> studentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // KapClass and Course_access here are the nested adapters in this object, not the model
          // types; obj() frames their nested JSON object.
          5 -> kapClass = KapClass.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> course_access = Course_access.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmetsQuery.Enrollment(
        enrollmentId = enrollmentId,
        expirationDate = expirationDate,
        status = status,
        studentId = studentId,
        startDate = startDate,
        kapClass = kapClass,
        course_access = course_access
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.Enrollment) {
      // Fields are written in RESPONSE_NAMES order, each name followed by its value or JSON null,
      // so the output always carries all seven keys.
      writer.name("enrollmentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("studentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.studentId)

      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("kapClass")
      KapClass.obj().nullable().toJson(writer, customScalarAdapters, value.kapClass)

      writer.name("course_access")
      Course_access.obj().nullable().toJson(writer, customScalarAdapters, value.course_access)
    }
  }

  public object KapClass : Adapter<GetEnrollmetsQuery.KapClass> {
    /**
     * Positions 0 to 5 are matched by the when in fromJson; startDate and endDate sit at 3 and 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "code",
      "id",
      "startDate",
      "endDate",
      "product",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.KapClass {
      var name: String? = null
      var code: String? = null
      var id: Int? = null
      // startDate and endDate are typed Any? and read with NullableAnyAdapter, so they hold
      // whatever JSON value arrives (string, number, boolean, map or list) with no date parsing,
      // unlike Enrollment's startDate, which is read as a String.
      var startDate: Any? = null
      var endDate: Any? = null
      var product: GetEnrollmetsQuery.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Product is the adapter declared below; a JSON null product yields null without
          // entering it.
          5 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmetsQuery.KapClass(
        name = name,
        code = code,
        id = id,
        startDate = startDate,
        endDate = endDate,
        product = product
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.KapClass) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startDate")
      // NullableAnyAdapter writes back whatever value startDate holds, including maps or lists,
      // without converting it to any date format.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object Product : Adapter<GetEnrollmetsQuery.Product> {
    /**
     * Indexes 0 to 2 pair with name, code and program in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "code",
      "program",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.Product {
      var name: String? = null
      var code: String? = null
      var program: GetEnrollmetsQuery.Program? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Program is the nested adapter below, the deepest level of this tree.
          2 -> program = Program.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmetsQuery.Product(
        name = name,
        code = code,
        program = program
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.Product) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("program")
      Program.obj().nullable().toJson(writer, customScalarAdapters, value.program)
    }
  }

  public object Program : Adapter<GetEnrollmetsQuery.Program> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shortName",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.Program {
      var shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmetsQuery.Program(
        shortName = shortName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.Program) {
      writer.name("shortName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Separate from GetCourseAccessQuery's Course_access adapter: here the object carries only id,
   * read as a nullable String.
   */
  public object Course_access : Adapter<GetEnrollmetsQuery.Course_access> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnrollmetsQuery.Course_access {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEnrollmetsQuery.Course_access(
        id = id
      )
    }

    /**
     * Writes a single-key object body; the enclosing braces come from the obj() wrapper used by
     * Enrollment.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetEnrollmetsQuery.Course_access) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
