/*
 * Converts the JSON response of GetActivityDataForPPIQuery to and from its Kotlin model classes,
 * with one adapter object per nested selection. Data reads learn through Learn, Learn reads course
 * through Course, and Course reads each activity_library entry through Activity_library.
 * Activity_library reads status through Status, and Status passes its inner status value to the
 * imported Status_ResponseAdapter. Every fromJson fills local nullable variables in whatever order
 * the keys arrive and builds the model once its loop ends, while every toJson writes all fields
 * back in a fixed order.
 */
package kaplan.usurp.medical.lp.adapter

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.lp.GetActivityDataForPPIQuery
import kaplan.usurp.medical.lp.type.adapter.Status_ResponseAdapter

/**
 * The suppressed warnings cover patterns the adapters below rely on, such as underscore-prefixed
 * locals like __typename and fully qualified type names.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
/**
 * Serves only as a namespace; its nested objects are singletons, reached as
 * GetActivityDataForPPIQuery_ResponseAdapter.Data and so on, and they refer to each other by
 * simple name.
 */
object GetActivityDataForPPIQuery_ResponseAdapter {
  /**
   * Adapter for one element of Course.activity_library; only __typename is required, and every
   * other field may be absent or null.
   */
  object Activity_library : Adapter<GetActivityDataForPPIQuery.Activity_library> {
    /**
     * Each key's position in this list is the branch number matched in fromJson, so inserting or
     * reordering a name without renumbering the when branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "title", "description", "source", "activity_type", "recipe_type", "tags", "url", "recommended_time", "is_learning_path_activity", "status", "is_new_tab", "enrollment_id", "collection_name")

    /**
     * Reads the fields of an already opened JSON object; the surrounding begin and end of that
     * object come from the wrapper, such as _obj, that the parent adapter uses. A key that appears
     * twice overwrites the earlier value, and a key never seen leaves its variable null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActivityDataForPPIQuery.Activity_library {
      var __typename: String? = null
      var name: String? = null
      var title: String? = null
      var description: String? = null
      var source: String? = null
      var activity_type: String? = null
      var recipe_type: String? = null
      var tags: List<String?>? = null
      var url: String? = null
      var recommended_time: Int? = null
      var is_learning_path_activity: Boolean? = null
      var status: GetActivityDataForPPIQuery.Status? = null
      var is_new_tab: Boolean? = null
      var enrollment_id: String? = null
      var collection_name: String? = null
      // Loops until selectName returns a value outside 0..14, which ends reading for this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> source = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> activity_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> recipe_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags may be null as a whole and may also hold null entries, so ["a", null] becomes a
          // two-element list whose second entry is null.
          7 -> tags = Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          8 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> recommended_time = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> is_learning_path_activity = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Status here is the nested adapter object below, not the imported
          // Status_ResponseAdapter; a JSON null yields null, and any other value is parsed as a
          // full object.
          11 -> status = Adapters._nullable(Adapters._obj(Status)).fromJson(reader, customScalarAdapters)
          12 -> is_new_tab = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> enrollment_id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> collection_name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws a NullPointerException when the response omitted __typename or sent
      // null for it, so a payload such as {"name":"x"} fails here instead of producing a model.
      return GetActivityDataForPPIQuery.Activity_library(
        __typename = __typename!!,
        name = name,
        title = title,
        description = description,
        source = source,
        activity_type = activity_type,
        recipe_type = recipe_type,
        tags = tags,
        url = url,
        recommended_time = recommended_time,
        is_learning_path_activity = is_learning_path_activity,
        status = status,
        is_new_tab = is_new_tab,
        enrollment_id = enrollment_id,
        collection_name = collection_name
      )
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES; null fields are still
     * written as JSON null through the nullable adapters instead of being skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityDataForPPIQuery.Activity_library) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("source")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("activity_type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.activity_type)
      writer.name("recipe_type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipe_type)
      writer.name("tags")
      Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.tags)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("recommended_time")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.recommended_time)
      writer.name("is_learning_path_activity")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_learning_path_activity)
      writer.name("status")
      Adapters._nullable(Adapters._obj(Status)).toJson(writer, customScalarAdapters, value.status)
      writer.name("is_new_tab")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_tab)
      writer.name("enrollment_id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollment_id)
      writer.name("collection_name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_name)
    }
  }

  /**
   * Adapter for learn.course; both __typename and id are required, so a missing value for either
   * fails when the model is built.
   */
  object Course : Adapter<GetActivityDataForPPIQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "enrollmentId", "title", "description", "activity_library")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActivityDataForPPIQuery.Course {
      var __typename: String? = null
      var id: String? = null
      var enrollmentId: String? = null
      var title: String? = null
      var description: String? = null
      var activity_library: List<GetActivityDataForPPIQuery.Activity_library?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enrollmentId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // activity_library nests three layers: the whole list may be null, each element may be
          // null, and each non-null element is parsed by Activity_library. For example, [null,
          // {"__typename":"A"}] yields a two-element list whose first entry is null and whose
          // second has only __typename set.
          5 -> activity_library = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity_library)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! makes id a second required field beyond __typename; a course without an id fails here
      // with a NullPointerException.
      return GetActivityDataForPPIQuery.Course(
        __typename = __typename!!,
        id = id!!,
        enrollmentId = enrollmentId,
        title = title,
        description = description,
        activity_library = activity_library
      )
    }

    /**
     * Mirrors fromJson key for key, so a value that is read and then written back keeps every
     * field, including explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityDataForPPIQuery.Course) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("enrollmentId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("activity_library")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity_library)))).toJson(writer, customScalarAdapters, value.activity_library)
    }
  }

  /**
   * Top-level adapter for the query's data object; it expects only learn and, unlike the other
   * adapters, reads no __typename.
   */
  object Data : Adapter<GetActivityDataForPPIQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("learn")

    /**
     * Since learn is nullable and the loop only assigns values, an empty object {} produces
     * Data(learn = null) without error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActivityDataForPPIQuery.Data {
      var learn: GetActivityDataForPPIQuery.Learn? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> learn = Adapters._nullable(Adapters._obj(Learn)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActivityDataForPPIQuery.Data(
        learn = learn
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityDataForPPIQuery.Data) {
      writer.name("learn")
      Adapters._nullable(Adapters._obj(Learn)).toJson(writer, customScalarAdapters, value.learn)
    }
  }

  /**
   * Adapter for the learn field; it holds a required __typename and an optional course.
   */
  object Learn : Adapter<GetActivityDataForPPIQuery.Learn> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActivityDataForPPIQuery.Learn {
      var __typename: String? = null
      var course: GetActivityDataForPPIQuery.Course? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to Course, whose required id is enforced only when course is a non-null
          // object.
          1 -> course = Adapters._nullable(Adapters._obj(Course)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActivityDataForPPIQuery.Learn(
        __typename = __typename!!,
        course = course
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityDataForPPIQuery.Learn) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("course")
      Adapters._nullable(Adapters._obj(Course)).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Adapter for an activity's status object; it shares its simple name with the scalar type
   * kaplan.usurp.medical.lp.type.Status.
   */
  object Status : Adapter<GetActivityDataForPPIQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "is_tested_out", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActivityDataForPPIQuery.Status {
      var __typename: String? = null
      var id: String? = null
      // The fully qualified type separates this field's type from the nested model
      // GetActivityDataForPPIQuery.Status that this adapter builds.
      var status: kaplan.usurp.medical.lp.type.Status? = null
      var is_tested_out: Boolean? = null
      var score: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The imported Status_ResponseAdapter is wrapped as nullable, so a JSON null gives null
          // while any non-null value goes to that adapter.
          2 -> status = Adapters._nullable(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> is_tested_out = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> score = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required here; id, status, is_tested_out and score stay null when they
      // are absent.
      return GetActivityDataForPPIQuery.Status(
        __typename = __typename!!,
        id = id,
        status = status,
        is_tested_out = is_tested_out,
        score = score
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetActivityDataForPPIQuery.Status) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // Writes through the same Status_ResponseAdapter used for reading, so reading and writing
      // handle the status value the same way.
      Adapters._nullable(Status_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
      writer.name("is_tested_out")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tested_out)
      writer.name("score")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
