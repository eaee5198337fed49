/*
 * Maps the LearnMcat fragment to and from JSON. The outer LearnMcat adapter collects course and
 * __typename; it reads course through a buffered, nullable wrapper around the Course adapter.
 * Course reads the same JSON object twice: first for __typename, then, after a rewind, in full
 * through CourseMcatImpl_ResponseAdapter. Writing follows the same order, and the CourseMcat
 * fields go into the object that holds __typename.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LearnMcatImpl_ResponseAdapter {
  public object Course : Adapter<kaplan.usurp.medical.newperformancelp.fragment.LearnMcat.Course> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.LearnMcat.Course {
      var __typename: String? = null
      // Every key other than __typename ends this first pass; the rewind below lets the fragment
      // adapter see those keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the CourseMcat fragment fields
      reader.rewind()
      val fragment_CourseMcat =
          CourseMcatImpl_ResponseAdapter.CourseMcat.fromJson(reader, customScalarAdapters)
      // A JSON object without __typename makes !! throw NullPointerException, even when the
      // CourseMcat fields are present.
      return kaplan.usurp.medical.newperformancelp.fragment.LearnMcat.Course(
        __typename = __typename!!,
        courseMcat = fragment_CourseMcat
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.LearnMcat.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the CourseMcat fields join the course object
      // rather than sitting under a key of their own.
      CourseMcatImpl_ResponseAdapter.CourseMcat.toJson(writer, customScalarAdapters,
          value.courseMcat)
    }
  }

  public object LearnMcat : Adapter<kaplan.usurp.medical.newperformancelp.fragment.LearnMcat> {
    public val RESPONSE_NAMES: List<String> = listOf<String>("course", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.newperformancelp.fragment.LearnMcat {
      var course: kaplan.usurp.medical.newperformancelp.fragment.LearnMcat.Course? = null
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without obj(true) the reader would not be buffered, so the rewind inside
          // Course.fromJson could not go back to the start of the object.
          0 -> course = Course.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course stays null both for an absent key and for an explicit null, and __typename!! throws
      // if the key never appeared.
      return kaplan.usurp.medical.newperformancelp.fragment.LearnMcat(
        course = course,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.newperformancelp.fragment.LearnMcat,
    ) {
      writer.name("course")
      // course is always written, as JSON null when it is null.
      Course.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.course)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
