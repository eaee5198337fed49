/*
 * Converts the JSON response of the calendar query into nested CalendarGetAllDataPPIQuery model
 * objects, and writes those objects back out as JSON. Data sits at the top: no other adapter here
 * refers to it, and it reads the learn field. From there each adapter passes its object-valued
 * fields to the child type's adapter, so control walks down through course, sessions, workshops
 * and membership to the leaf objects. Every fromJson fills one local per field in a selectName
 * loop whose indexes follow its RESPONSE_NAMES list, then builds the model. Every toJson writes
 * the same keys in list order, and the parent's obj() wrapper supplies the braces.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.CalendarGetAllDataPPIQuery
import kaplan.usurp.medical.productconfig.type.adapter.Status_ResponseAdapter

/**
 * Turns off the listed inspections for this object and all nested adapters. The code uses names
 * such as __typename and Learning_path, a backticked value parameter and explicit type arguments,
 * and several of these inspections would flag them.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantExplicitType",
  "LargeClass",
  "RedundantSuppression",
)
/**
 * Holds one Adapter object per object type in the query's response. Nested adapters refer to each
 * other by bare name, so inside this object Status means the nested Status adapter. The
 * type-package Status has to be spelled out in full.
 */
object CalendarGetAllDataPPIQuery_ResponseAdapter {
  /**
   * Reads and writes one entry of a Module's activities list. Only __typename is required, and
   * both source and reference may be null.
   */
  object Activity : Adapter<CalendarGetAllDataPPIQuery.Activity> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * depend on that order: "source" is 0, "reference" is 1 and "__typename" is 2. Inserting a
     * name means renumbering every branch after it. The same rule holds for every RESPONSE_NAMES
     * list in this object.
     */
    val RESPONSE_NAMES: List<String> = listOf("source", "reference", "__typename")

    /**
     * Expects the reader to already be positioned inside the object, because the parent's obj()
     * wrapper opens and closes it. Keys may arrive in any order, since matching is by name and not
     * by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Activity {
      // Every local starts as null, so a key that never appears leaves the matching model field
      // null, or makes the !! below throw for a required field.
      var source: String? = null
      var reference: String? = null
      var __typename: String? = null

      // Runs once per matched key. If a key appears twice, it is read twice and the later value
      // overwrites the earlier one. Any result other than one of the listed indexes ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is the non-null string adapter, unlike the NullableStringAdapter used
          // for the other two fields, so a JSON null for __typename is not accepted.
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws a NullPointerException when the key never appeared. An object without
      // __typename therefore fails the whole parse instead of yielding a partial Activity.
      return CalendarGetAllDataPPIQuery.Activity(
        source = source,
        reference = reference,
        __typename = __typename!!
      )
    }

    /**
     * Writes only the name/value pairs; the obj() wrapper in the parent writes the enclosing
     * braces. The nullable adapters write a JSON null for a null value, so all three keys always
     * appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Activity
    ) {
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same three fields as Activity but is a separate adapter, used only for the activities
   * inside a Sub_module. A change to one of the two does not carry over to the other.
   */
  object Activity1 : Adapter<CalendarGetAllDataPPIQuery.Activity1> {
    val RESPONSE_NAMES: List<String> = listOf("source", "reference", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Activity1 {
      var source: String? = null
      var reference: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model the same way Activity does: source and reference pass through as read,
      // and a missing __typename throws at the !!.
      return CalendarGetAllDataPPIQuery.Activity1(
        source = source,
        reference = reference,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Activity1
    ) {
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Config.activityFilters. The nested recipeFilters list is handed to the
   * RecipeFilter adapter.
   */
  object ActivityFilter : Adapter<CalendarGetAllDataPPIQuery.ActivityFilter> {
    val RESPONSE_NAMES: List<String> = listOf("activityType", "title", "recipeFilters", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.ActivityFilter {
      var activityType: String? = null
      var title: String? = null
      var recipeFilters: List<CalendarGetAllDataPPIQuery.RecipeFilter?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activityType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out. obj() handles the braces of each filter,
          // nullable() lets an array element be JSON null, list() walks the array, and the outer
          // nullable() lets the whole array be JSON null. So null gives recipeFilters null, []
          // gives an empty list, and [{...}, null] gives a two-element list before filtering.
          2 -> recipeFilters = RecipeFilter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull keeps the list but drops its null entries: [f1, null, f2] becomes [f1, f2],
      // and a null list stays null. A later toJson therefore writes the shorter list.
      return CalendarGetAllDataPPIQuery.ActivityFilter(
        activityType = activityType,
        title = title,
        recipeFilters = recipeFilters?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.ActivityFilter
    ) {
      writer.name("activityType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityType)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("recipeFilters")
      // Uses the same wrapper chain as the read side. A null recipeFilters is written as JSON
      // null, and each filter is written as a braced object.
      RecipeFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recipeFilters)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Course.activity_library. With sixteen fields it is the widest object here,
   * and one of those fields is a nested Status object.
   */
  object Activity_library : Adapter<CalendarGetAllDataPPIQuery.Activity_library> {
    /**
     * Holds sixteen names with indexes 0 to 15. For example, "status" sits at 10 and "__typename"
     * at 15, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "title", "description", "source", "activity_type", "recipe_type", "tags", "url", "recommended_time", "is_learning_path_activity", "status", "is_new_tab", "enrollment_id", "collection_name", "key_resources", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Activity_library {
      var name: String? = null
      var title: String? = null
      var description: String? = null
      var source: String? = null
      var activity_type: String? = null
      var recipe_type: String? = null
      // tags and key_resources are read as lists that may hold nulls, and are narrowed to lists of
      // non-null strings when the model is built.
      var tags: List<String?>? = null
      var url: String? = null
      var recommended_time: Int? = null
      var is_learning_path_activity: Boolean? = null
      var status: CalendarGetAllDataPPIQuery.Status? = null
      var is_new_tab: Boolean? = null
      var enrollment_id: String? = null
      var collection_name: String? = null
      var key_resources: List<String?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> activity_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> recipe_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of strings and nulls. For ["a", null, "b"] the model gets ["a",
          // "b"], and a JSON null or a missing key leaves tags null.
          6 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> recommended_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> is_learning_path_activity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses this object's nested Status adapter, which reads a braced object. The
          // type-package adapter, Status_ResponseAdapter, is only used inside Status.fromJson for
          // its own status field.
          10 -> status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> is_new_tab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> enrollment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> collection_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> key_resources = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced here; every other field of the result may be null.
      return CalendarGetAllDataPPIQuery.Activity_library(
        name = name,
        title = title,
        description = description,
        source = source,
        activity_type = activity_type,
        recipe_type = recipe_type,
        tags = tags?.filterNotNull(),
        url = url,
        recommended_time = recommended_time,
        is_learning_path_activity = is_learning_path_activity,
        status = status,
        is_new_tab = is_new_tab,
        enrollment_id = enrollment_id,
        collection_name = collection_name,
        key_resources = key_resources?.filterNotNull(),
        __typename = __typename!!
      )
    }

    /**
     * Writes all sixteen keys in list order. status is written as a braced object or as null, and
     * tags and key_resources as arrays or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Activity_library
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)

      writer.name("activity_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.activity_type)

      writer.name("recipe_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipe_type)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("recommended_time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.recommended_time)

      writer.name("is_learning_path_activity")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_learning_path_activity)

      writer.name("status")
      Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("is_new_tab")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_tab)

      writer.name("enrollment_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollment_id)

      writer.name("collection_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_name)

      writer.name("key_resources")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.key_resources)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads Course.config: two lists of child objects plus tagBreakdown, which is taken as an
   * untyped value.
   */
  object Config : Adapter<CalendarGetAllDataPPIQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf("keyResources", "tagBreakdown", "activityFilters", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Config {
      var keyResources: List<CalendarGetAllDataPPIQuery.KeyResource?>? = null
      // Is typed Any? because NullableAnyAdapter returns whatever object, array or scalar the JSON
      // holds, without mapping it to a model type.
      var tagBreakdown: Any? = null
      var activityFilters: List<CalendarGetAllDataPPIQuery.ActivityFilter?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> keyResources = KeyResource.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> activityFilters = ActivityFilter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both object lists drop their null entries, while tagBreakdown passes through exactly as
      // the any-adapter built it.
      return CalendarGetAllDataPPIQuery.Config(
        keyResources = keyResources?.filterNotNull(),
        tagBreakdown = tagBreakdown,
        activityFilters = activityFilters?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Config
    ) {
      writer.name("keyResources")
      KeyResource.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.keyResources)

      writer.name("tagBreakdown")
      // Writes tagBreakdown back through the same untyped adapter, so the structure that was read
      // is emitted again.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)

      writer.name("activityFilters")
      ActivityFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activityFilters)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads Learn.course and hands its three object fields to the Learning_path, Activity_library
   * and Config adapters.
   */
  object Course : Adapter<CalendarGetAllDataPPIQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("id", "enrollmentId", "title", "description", "learning_path", "activity_library", "config", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Course {
      var id: String? = null
      var enrollmentId: String? = null
      var title: String? = null
      var description: String? = null
      var learning_path: CalendarGetAllDataPPIQuery.Learning_path? = null
      var activity_library: List<CalendarGetAllDataPPIQuery.Activity_library?>? = null
      var config: CalendarGetAllDataPPIQuery.Config? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads id with the non-null StringAdapter, and the id is forced with !! when the Course
          // is built. Unlike most ids in this object, a Course id cannot be missing.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> learning_path = Learning_path.obj().nullable().fromJson(reader, customScalarAdapters)
          // Activity_library entries are parsed one by one through the same wrapper chain used for
          // the other object lists; null entries survive here and are dropped below.
          5 -> activity_library = Activity_library.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires two fields, id and __typename. If either is missing, the parse throws at the !!
      // even though all the nested data has already been read.
      return CalendarGetAllDataPPIQuery.Course(
        id = id!!,
        enrollmentId = enrollmentId,
        title = title,
        description = description,
        learning_path = learning_path,
        activity_library = activity_library?.filterNotNull(),
        config = config,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Course
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("enrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("learning_path")
      Learning_path.obj().nullable().toJson(writer, customScalarAdapters, value.learning_path)

      writer.name("activity_library")
      Activity_library.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activity_library)

      writer.name("config")
      Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Top of the tree: holds a single nullable learn object. Unlike every other adapter here, it has
   * no __typename field.
   */
  object Data : Adapter<CalendarGetAllDataPPIQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("learn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Data {
      var learn: CalendarGetAllDataPPIQuery.Learn? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for learn gives Data(learn = null) instead of failing, because the chain
          // ends in nullable().
          0 -> learn = Learn.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is forced here, so an object with no learn key also yields a Data with learn null.
      return CalendarGetAllDataPPIQuery.Data(
        learn = learn
      )
    }

    /**
     * Writes the single learn key. A null learn is written as JSON null, so the key is present
     * either way.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Data
    ) {
      writer.name("learn")
      Learn.obj().nullable().toJson(writer, customScalarAdapters, value.learn)
    }
  }

  /**
   * Reads one entry of Learn.enrollmentSessions. The dates are kept untyped, and the venue is
   * delegated to Facility and from there to Location.
   */
  object EnrollmentSession : Adapter<CalendarGetAllDataPPIQuery.EnrollmentSession> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate", "sessionUrl", "deliveryType", "description", "systemOfRecord", "facility", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.EnrollmentSession {
      var id: String? = null
      var name: String? = null
      // Like tagBreakdown, startDate and endDate are typed Any? and read by NullableAnyAdapter, so
      // the model gets whatever value the JSON held with no conversion.
      var startDate: Any? = null
      var endDate: Any? = null
      var sessionUrl: String? = null
      var deliveryType: String? = null
      var description: String? = null
      var systemOfRecord: String? = null
      var facility: CalendarGetAllDataPPIQuery.Facility? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required for a session: it goes through StringAdapter here and !! below, while
          // name and the other strings may be null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> sessionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> systemOfRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested facility is optional: JSON null or a missing key leaves it null, otherwise
          // Facility parses it and in turn hands location to Location.
          8 -> facility = Facility.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Forces id and __typename; a session lacking either throws instead of being skipped, even
      // though its list entries are otherwise nullable.
      return CalendarGetAllDataPPIQuery.EnrollmentSession(
        id = id!!,
        name = name,
        startDate = startDate,
        endDate = endDate,
        sessionUrl = sessionUrl,
        deliveryType = deliveryType,
        description = description,
        systemOfRecord = systemOfRecord,
        facility = facility,
        __typename = __typename!!
      )
    }

    /**
     * Writes ten keys in list order. startDate and endDate go back through the untyped adapter,
     * and facility is written as a braced object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.EnrollmentSession
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("sessionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionUrl)

      writer.name("deliveryType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("systemOfRecord")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemOfRecord)

      writer.name("facility")
      Facility.obj().nullable().toJson(writer, customScalarAdapters, value.facility)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads a session's facility: an optional name, an optional nested Location, and the required
   * __typename.
   */
  object Facility : Adapter<CalendarGetAllDataPPIQuery.Facility> {
    val RESPONSE_NAMES: List<String> = listOf("name", "location", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Facility {
      var name: String? = null
      var location: CalendarGetAllDataPPIQuery.Location? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; a facility with neither a name nor a location still builds.
      return CalendarGetAllDataPPIQuery.Facility(
        name = name,
        location = location,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Facility
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Config.keyResources, with name and title both optional.
   */
  object KeyResource : Adapter<CalendarGetAllDataPPIQuery.KeyResource> {
    val RESPONSE_NAMES: List<String> = listOf("name", "title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.KeyResource {
      var name: String? = null
      var title: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced here, so a key resource with neither a name nor a title is still
      // accepted.
      return CalendarGetAllDataPPIQuery.KeyResource(
        name = name,
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.KeyResource
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the learn object, the hub under Data. It holds one course, two lists (sessions and
   * workshops) and one membership object.
   */
  object Learn : Adapter<CalendarGetAllDataPPIQuery.Learn> {
    val RESPONSE_NAMES: List<String> = listOf("course", "enrollmentSessions", "workshops", "organizationMembership", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Learn {
      var course: CalendarGetAllDataPPIQuery.Course? = null
      var enrollmentSessions: List<CalendarGetAllDataPPIQuery.EnrollmentSession?>? = null
      var workshops: List<CalendarGetAllDataPPIQuery.Workshop?>? = null
      var organizationMembership: CalendarGetAllDataPPIQuery.OrganizationMembership? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj().nullable().fromJson(reader, customScalarAdapters)
          // enrollmentSessions and workshops both use the nullable-list chain, and their null
          // entries are dropped when the model is built below.
          1 -> enrollmentSessions = EnrollmentSession.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> workshops = Workshop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> organizationMembership = OrganizationMembership.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced. A learn object without a course, sessions, workshops or
      // membership still builds, with those fields null.
      return CalendarGetAllDataPPIQuery.Learn(
        course = course,
        enrollmentSessions = enrollmentSessions?.filterNotNull(),
        workshops = workshops?.filterNotNull(),
        organizationMembership = organizationMembership,
        __typename = __typename!!
      )
    }

    /**
     * Writes the five keys in list order, each child as a braced object, an array of them, or JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Learn
    ) {
      writer.name("course")
      Course.obj().nullable().toJson(writer, customScalarAdapters, value.course)

      writer.name("enrollmentSessions")
      EnrollmentSession.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.enrollmentSessions)

      writer.name("workshops")
      Workshop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.workshops)

      writer.name("organizationMembership")
      OrganizationMembership.obj().nullable().toJson(writer, customScalarAdapters, value.organizationMembership)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads Course.learning_path: identifying strings, a study-hours number, a list of modules and
   * an optional TopicSettings object.
   */
  object Learning_path : Adapter<CalendarGetAllDataPPIQuery.Learning_path> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "subtype", "default_study_hours_per_week", "modules", "topicSettings", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Learning_path {
      var id: String? = null
      var name: String? = null
      var type: String? = null
      var subtype: String? = null
      var default_study_hours_per_week: Double? = null
      var modules: List<CalendarGetAllDataPPIQuery.Module?>? = null
      var topicSettings: CalendarGetAllDataPPIQuery.TopicSettings? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON number as a Double, so an integer value such as 10 becomes 10.0 in the
          // model and is written back as 10.0.
          4 -> default_study_hours_per_week = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> modules = Module.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> topicSettings = TopicSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and __typename are both forced. A learning path without an id throws, unlike a Module,
      // whose id is optional.
      return CalendarGetAllDataPPIQuery.Learning_path(
        id = id!!,
        name = name,
        type = type,
        subtype = subtype,
        default_study_hours_per_week = default_study_hours_per_week,
        modules = modules?.filterNotNull(),
        topicSettings = topicSettings,
        __typename = __typename!!
      )
    }

    /**
     * Writes eight keys in list order. modules goes through the nullable-list chain, and
     * topicSettings is written as a braced object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Learning_path
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("subtype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)

      writer.name("default_study_hours_per_week")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.default_study_hours_per_week)

      writer.name("modules")
      Module.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)

      writer.name("topicSettings")
      TopicSettings.obj().nullable().toJson(writer, customScalarAdapters, value.topicSettings)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads a facility's location as five optional strings plus the required __typename.
   */
  object Location : Adapter<CalendarGetAllDataPPIQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "state", "zip", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Location {
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so a location with every address field missing still builds
      // with those fields null.
      return CalendarGetAllDataPPIQuery.Location(
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zip = zip,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Location
    ) {
      writer.name("address1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address1)

      writer.name("address2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Learning_path.modules. It is the only adapter here with three child lists
   * (activities, sub_modules and topics), and it also has an optional preassessment object.
   */
  object Module : Adapter<CalendarGetAllDataPPIQuery.Module> {
    /**
     * position leads this list, so its branch is 0 and id's is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "id", "name", "title", "description", "preassessment_activity", "activities", "sub_modules", "topics", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Module {
      var position: Int? = null
      var id: String? = null
      var name: String? = null
      var title: String? = null
      var description: String? = null
      var preassessment_activity: CalendarGetAllDataPPIQuery.Preassessment_activity? = null
      var activities: List<CalendarGetAllDataPPIQuery.Activity?>? = null
      var sub_modules: List<CalendarGetAllDataPPIQuery.Sub_module?>? = null
      var topics: List<CalendarGetAllDataPPIQuery.Topic?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // id uses NullableStringAdapter here, so a module may come back with id null, while
          // Course and Learning_path require theirs.
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> preassessment_activity = Preassessment_activity.obj().nullable().fromJson(reader, customScalarAdapters)
          // activities uses the Activity adapter, while the activities inside sub_modules go
          // through Sub_module and then Activity1. The two activity lists are therefore parsed by
          // different adapters.
          6 -> activities = Activity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> sub_modules = Sub_module.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> topics = Topic.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the three lists drops its null entries. Of all the fields, only __typename is
      // forced.
      return CalendarGetAllDataPPIQuery.Module(
        position = position,
        id = id,
        name = name,
        title = title,
        description = description,
        preassessment_activity = preassessment_activity,
        activities = activities?.filterNotNull(),
        sub_modules = sub_modules?.filterNotNull(),
        topics = topics?.filterNotNull(),
        __typename = __typename!!
      )
    }

    /**
     * Writes ten keys in list order, starting with position. Each child list is written through
     * the same chain used to read it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Module
    ) {
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("preassessment_activity")
      Preassessment_activity.obj().nullable().toJson(writer, customScalarAdapters, value.preassessment_activity)

      writer.name("activities")
      Activity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activities)

      writer.name("sub_modules")
      Sub_module.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sub_modules)

      writer.name("topics")
      Topic.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.topics)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads Learn.organizationMembership, which only holds a list of settings plus __typename.
   */
  object OrganizationMembership : Adapter<CalendarGetAllDataPPIQuery.OrganizationMembership> {
    val RESPONSE_NAMES: List<String> = listOf("organizationMembershipSettings", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.OrganizationMembership {
      var organizationMembershipSettings: List<CalendarGetAllDataPPIQuery.OrganizationMembershipSetting?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null entry in the settings list is dropped after reading. An entry that is an
          // object missing settingName or settingValue instead throws inside
          // OrganizationMembershipSetting.
          0 -> organizationMembershipSettings = OrganizationMembershipSetting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CalendarGetAllDataPPIQuery.OrganizationMembership(
        organizationMembershipSettings = organizationMembershipSettings?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.OrganizationMembership
    ) {
      writer.name("organizationMembershipSettings")
      OrganizationMembershipSetting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.organizationMembershipSettings)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Is the only adapter here in which every field is required: settingName, settingValue and
   * __typename are all read with StringAdapter and forced with !!.
   */
  object OrganizationMembershipSetting : Adapter<CalendarGetAllDataPPIQuery.OrganizationMembershipSetting> {
    val RESPONSE_NAMES: List<String> = listOf("settingName", "settingValue", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.OrganizationMembershipSetting {
      var settingName: String? = null
      var settingValue: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> settingName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> settingValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A setting with a missing name or value throws instead of being skipped, so one incomplete
      // setting fails the parse of the whole response.
      return CalendarGetAllDataPPIQuery.OrganizationMembershipSetting(
        settingName = settingName!!,
        settingValue = settingValue!!,
        __typename = __typename!!
      )
    }

    /**
     * Writes the three strings with the non-null adapter, matching the non-null fields of the
     * model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.OrganizationMembershipSetting
    ) {
      writer.name("settingName")
      StringAdapter.toJson(writer, customScalarAdapters, value.settingName)

      writer.name("settingValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.settingValue)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads a module's optional preassessment: an integer threshold, a reference string and
   * __typename.
   */
  object Preassessment_activity : Adapter<CalendarGetAllDataPPIQuery.Preassessment_activity> {
    val RESPONSE_NAMES: List<String> = listOf("threshold", "reference", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Preassessment_activity {
      var threshold: Int? = null
      var reference: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads threshold with NullableIntAdapter, so a JSON null or a missing key gives null,
          // not 0.
          0 -> threshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CalendarGetAllDataPPIQuery.Preassessment_activity(
        threshold = threshold,
        reference = reference,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Preassessment_activity
    ) {
      writer.name("threshold")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threshold)

      writer.name("reference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of an ActivityFilter's recipeFilters: a list of type strings, a title and
   * __typename.
   */
  object RecipeFilter : Adapter<CalendarGetAllDataPPIQuery.RecipeFilter> {
    val RESPONSE_NAMES: List<String> = listOf("recipeTypes", "title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.RecipeFilter {
      var recipeTypes: List<String?>? = null
      var title: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of strings and nulls. For ["x", null] the model gets ["x"], and a
          // JSON null leaves recipeTypes null.
          0 -> recipeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CalendarGetAllDataPPIQuery.RecipeFilter(
        recipeTypes = recipeTypes?.filterNotNull(),
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.RecipeFilter
    ) {
      writer.name("recipeTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipeTypes)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same shape as TopicSortOrder (name, order and __typename) but is a separate adapter,
   * used for TopicSettings.recommendedTopicSortOrder.
   */
  object RecommendedTopicSortOrder : Adapter<CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Keeps order as read; nothing here sorts the entries, so the list keeps the JSON array
          // order.
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the nested status object of an Activity_library entry. Its own status field is decoded
   * by the type-package adapter.
   */
  object Status : Adapter<CalendarGetAllDataPPIQuery.Status> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "is_tested_out", "score", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Status {
      var id: String? = null
      // Spelled out in full because, inside this object, a bare Status would resolve to this
      // nested adapter and not to the type-package Status.
      var status: kaplan.usurp.medical.productconfig.type.Status? = null
      var is_tested_out: Boolean? = null
      var score: Int? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Status_ResponseAdapter comes from the type.adapter package, wrapped in nullable() so
          // that a JSON null gives status null instead of reaching it.
          1 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> is_tested_out = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced; id, status, is_tested_out and score may all be null.
      return CalendarGetAllDataPPIQuery.Status(
        id = id,
        status = status,
        is_tested_out = is_tested_out,
        score = score,
        __typename = __typename!!
      )
    }

    /**
     * Writes the inner status back through the same type-package adapter, again wrapped so that
     * null is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Status
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("is_tested_out")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tested_out)

      writer.name("score")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Module.sub_modules: a title, a description and a list of activities parsed
   * by Activity1.
   */
  object Sub_module : Adapter<CalendarGetAllDataPPIQuery.Sub_module> {
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "activities", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Sub_module {
      var title: String? = null
      var description: String? = null
      var activities: List<CalendarGetAllDataPPIQuery.Activity1?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> activities = Activity1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Null entries in activities are dropped, and only __typename is forced.
      return CalendarGetAllDataPPIQuery.Sub_module(
        title = title,
        description = description,
        activities = activities?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Sub_module
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("activities")
      Activity1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activities)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Module.topics, with name and title both optional.
   */
  object Topic : Adapter<CalendarGetAllDataPPIQuery.Topic> {
    val RESPONSE_NAMES: List<String> = listOf("name", "title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Topic {
      var name: String? = null
      var title: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so a topic with neither name nor title still builds.
      return CalendarGetAllDataPPIQuery.Topic(
        name = name,
        title = title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Topic
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads Learning_path.topicSettings: two sort-order lists, each with its own adapter, and one
   * optional Boolean flag.
   */
  object TopicSettings : Adapter<CalendarGetAllDataPPIQuery.TopicSettings> {
    val RESPONSE_NAMES: List<String> = listOf("recommendedTopicSortOrder", "isTopicSettingsOutOfSync", "topicSortOrder", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.TopicSettings {
      var recommendedTopicSortOrder: List<CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder?>? = null
      var isTopicSettingsOutOfSync: Boolean? = null
      var topicSortOrder: List<CalendarGetAllDataPPIQuery.TopicSortOrder?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recommendedTopicSortOrder = RecommendedTopicSortOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Reads a JSON true or false through the nullable Boolean adapter, so null or a missing
          // key leaves the flag null.
          1 -> isTopicSettingsOutOfSync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> topicSortOrder = TopicSortOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both sort-order lists drop their null entries, and the flag passes through as read.
      return CalendarGetAllDataPPIQuery.TopicSettings(
        recommendedTopicSortOrder = recommendedTopicSortOrder?.filterNotNull(),
        isTopicSettingsOutOfSync = isTopicSettingsOutOfSync,
        topicSortOrder = topicSortOrder?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.TopicSettings
    ) {
      writer.name("recommendedTopicSortOrder")
      RecommendedTopicSortOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recommendedTopicSortOrder)

      writer.name("isTopicSettingsOutOfSync")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTopicSettingsOutOfSync)

      writer.name("topicSortOrder")
      TopicSortOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.topicSortOrder)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of TopicSettings.topicSortOrder, with name and order both optional.
   */
  object TopicSortOrder : Adapter<CalendarGetAllDataPPIQuery.TopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.TopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced. An entry with no order keeps order null, which is not the same
      // as 0.
      return CalendarGetAllDataPPIQuery.TopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.TopicSortOrder
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads one entry of Learn.workshops. It is close to EnrollmentSession, but its id is nullable,
   * it has no deliveryType, systemOfRecord or facility, and sessionType comes after description.
   */
  object Workshop : Adapter<CalendarGetAllDataPPIQuery.Workshop> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate", "sessionUrl", "description", "sessionType", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataPPIQuery.Workshop {
      var id: String? = null
      var name: String? = null
      var startDate: Any? = null
      var endDate: Any? = null
      var sessionUrl: String? = null
      var description: String? = null
      var sessionType: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads id with NullableStringAdapter here, so the id check that EnrollmentSession
          // performs does not apply to workshops.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> sessionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sessionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is forced, so a workshop without an id is accepted with id null.
      return CalendarGetAllDataPPIQuery.Workshop(
        id = id,
        name = name,
        startDate = startDate,
        endDate = endDate,
        sessionUrl = sessionUrl,
        description = description,
        sessionType = sessionType,
        __typename = __typename!!
      )
    }

    /**
     * Writes eight keys in list order. The two dates go back through the untyped adapter and the
     * rest through the nullable string adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarGetAllDataPPIQuery.Workshop
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("sessionUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionUrl)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("sessionType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionType)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
