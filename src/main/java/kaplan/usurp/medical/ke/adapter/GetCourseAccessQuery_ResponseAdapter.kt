/*
 * Converts the JSON response of GetCourseAccessQuery to and from its Kotlin model. Data reads the
 * top-level course_access field and passes the nested object to Course_access, which reads the
 * nullable integer enrollmentId. Both readers keep the last value seen for each field and leave
 * absent fields null. Both writers emit every field, writing JSON null for null values.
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
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.ke.GetCourseAccessQuery

public object GetCourseAccessQuery_ResponseAdapter {
  public object Data : Adapter<GetCourseAccessQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so branch 0 in fromJson below must
     * stay paired with course_access.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "course_access",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCourseAccessQuery.Data {
      var course_access: GetCourseAccessQuery.Course_access? = null

      // Loops until selectName reports no further field from RESPONSE_NAMES; a repeated key simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Course_access so the nested JSON object is opened and closed around its
          // fromJson, and nullable() turns a JSON null into null without calling it.
          0 -> course_access = Course_access.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCourseAccessQuery.Data(
        course_access = course_access
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCourseAccessQuery.Data) {
      writer.name("course_access")
      Course_access.obj().nullable().toJson(writer, customScalarAdapters, value.course_access)
    }
  }

  public object Course_access : Adapter<GetCourseAccessQuery.Course_access> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "enrollmentId",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCourseAccessQuery.Course_access {
      var enrollmentId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enrollmentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCourseAccessQuery.Course_access(
        enrollmentId = enrollmentId
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCourseAccessQuery.Course_access) {
      writer.name("enrollmentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
    }
  }
}
