/*
 * Converts the Learn fragment between JSON and its Kotlin classes. Learn.fromJson reads the keys
 * course and __typename in any order. It reads course through the nested Course adapter, wrapped
 * with obj(true) and nullable(), so that object is buffered and may be JSON null. Course.fromJson
 * takes __typename first, rewinds, and passes the same object to CourseImpl_ResponseAdapter, so
 * both reads see one JSON object. toJson does the reverse and writes the nested fragment's fields
 * into the same object, right after __typename.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LearnImpl_ResponseAdapter {
  public object Course : Adapter<kaplan.usurp.medical.newperformancelp.fragment.Learn.Course> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Learn.Course {
      var __typename: String? = null
      // selectName returns an index into RESPONSE_NAMES, and any other result ends the loop, so
      // only __typename is taken on this pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the Course fragment fields
      reader.rewind()
      // The reader is back at the start of the object, so the fragment adapter reads every key,
      // __typename included, from the top.
      val fragment_Course = CourseImpl_ResponseAdapter.Course.fromJson(reader, customScalarAdapters)
      // If the object had no __typename key, the variable is still null and !! throws
      // NullPointerException.
      return kaplan.usurp.medical.newperformancelp.fragment.Learn.Course(
        __typename = __typename!!,
        course = fragment_Course
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Learn.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object already open, with no key of its
      // own, so the output stays one flat object.
      CourseImpl_ResponseAdapter.Course.toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Learn : Adapter<kaplan.usurp.medical.newperformancelp.fragment.Learn> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("course", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.Learn {
      var course: kaplan.usurp.medical.newperformancelp.fragment.Learn.Course? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Course.fromJson can rewind it, and
          // nullable() turns a JSON null into a null course.
          0 -> course = Course.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing course key leaves course null, just as a JSON null does; a missing __typename
      // throws here.
      return kaplan.usurp.medical.newperformancelp.fragment.Learn(
        course = course,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.Learn,
    ) {
      writer.name("course")
      // The course key is always written, and a null course is written as JSON null.
      Course.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.course)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
