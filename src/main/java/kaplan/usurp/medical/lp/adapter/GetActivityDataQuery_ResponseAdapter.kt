/*
 * Converts the JSON response of GetActivityDataQuery to and from its Kotlin model classes, with
 * one nested adapter object for each model type. Data reads "enrollment", and Enrollment hands its
 * nested fields to Syllabus, EnrollmentSession, OrganizationClass and OrganizationMembership,
 * which in turn delegate to their own children, down to Location, Navigation, Status and the rest.
 * Each adapter pairs a RESPONSE_NAMES list with a fromJson that matches incoming names against
 * that list by index, collects values into local variables and then builds the model. Its toJson
 * writes the same fields back in list order. The only state the adapters hold is their fixed name
 * lists, so they can be reused across calls.
 */
package kaplan.usurp.medical.lp.adapter

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.lp.GetActivityDataQuery
import kaplan.usurp.medical.lp.type.adapter.Status_ResponseAdapter

/**
 * Inside this object, a bare name such as Status, Class or Activity in an adapter call resolves to
 * the sibling adapter object, not to the GetActivityDataQuery model type of the same name; the
 * model types are always written with the GetActivityDataQuery prefix.
 */
object GetActivityDataQuery_ResponseAdapter {
  /**
   * Root adapter for the query result; its single field holds the whole enrollment tree.
   */
  object Data : Adapter<GetActivityDataQuery.Data> {
    /**
     * The position of each name is the branch number used in fromJson's when. Adding a field means
     * putting its name at a new index and adding a branch with that same number; reordering the
     * list without the branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("enrollment")

    /**
     * None of these fromJson methods calls beginObject or endObject, so the reader must already be
     * positioned inside the object. If "enrollment" never appears, the variable keeps its initial
     * null and a Data with a null enrollment is returned rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Data {
      var enrollment: GetActivityDataQuery.Enrollment? = null
      // Each pass consumes one matched name and its value. A name that appears twice simply
      // overwrites the earlier value. Any result that is not a listed index ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Enrollment adapter is wrapped in _obj and then _nullable. toJson uses the
          // identical composition, so that reading and writing treat the field the same way.
          0 -> enrollment =
              Adapters._nullable(Adapters._obj(Enrollment)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction happens only after the loop, because JSON field order is not fixed and every
      // variable has to be collected first.
      return GetActivityDataQuery.Data(enrollment)
    }

    /**
     * Names are written in RESPONSE_NAMES order whatever order they had in the input. Like
     * fromJson, this writes fields only and leaves opening and closing the object to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Data
    ) {
      // The name is written even when enrollment is null; the value itself is passed to the
      // nullable wrapper.
      writer.name("enrollment")
      Adapters._nullable(Adapters._obj(Enrollment)).toJson(writer, customScalarAdapters,
          value.enrollment)
    }
  }

  /**
   * Adapter for the enrollment node, which fans out to syllabus, sessions, class and membership
   * data.
   */
  object Enrollment : Adapter<GetActivityDataQuery.Enrollment> {
    /**
     * Seven names map to branches 0 through 6 in fromJson; the list order, the when branches and
     * the constructor argument order all have to stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "isExpired",
        "syllabus", "enrollmentSessions", "organizationClass", "organizationMembership")

    /**
     * Every local starts as null, so any field the response omits reaches the constructor as null.
     * No field here is forced with !!, so a partial enrollment object still parses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Enrollment {
      // The dates are held as Any? and read with NullableAnyAdapter, so whatever JSON value
      // arrives is kept without conversion to a date type. Consumers have to inspect or cast it
      // themselves.
      var startDate: Any? = null
      var endDate: Any? = null
      var isExpired: Boolean? = null
      var syllabus: GetActivityDataQuery.Syllabus? = null
      var enrollmentSessions: List<GetActivityDataQuery.EnrollmentSession?>? = null
      var organizationClass: GetActivityDataQuery.OrganizationClass? = null
      var organizationMembership: GetActivityDataQuery.OrganizationMembership? = null
      // Same scan as in Data: unmatched input ends the loop, and later duplicates win.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // isExpired stays null both when the field is absent and when it is not read, so null
          // does not mean false.
          2 -> isExpired = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> syllabus =
              Adapters._nullable(Adapters._obj(Syllabus)).fromJson(reader, customScalarAdapters)
          // The declared type List<EnrollmentSession?>? shows that both the list itself and each
          // of its elements may be null, matching the two _nullable layers around _list and _obj.
          4 -> enrollmentSessions =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(EnrollmentSession))))
              .fromJson(reader, customScalarAdapters)
          5 -> organizationClass =
              Adapters._nullable(Adapters._obj(OrganizationClass)).fromJson(reader, customScalarAdapters)
          6 -> organizationMembership =
              Adapters._nullable(Adapters._obj(OrganizationMembership)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull removes null list entries before construction. For example, sessions [s1,
      // null, s2] become [s1, s2], while a missing or null list stays null through the safe call.
      // Indices into the model list can therefore differ from the positions in the JSON array.
      return GetActivityDataQuery.Enrollment(startDate, endDate, isExpired, syllabus,
          enrollmentSessions?.filterNotNull(), organizationClass, organizationMembership)
    }

    /**
     * Writes all seven fields in list order, each name followed by its value through the same
     * adapter used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Enrollment
    ) {
      writer.name("startDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("isExpired")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("syllabus")
      Adapters._nullable(Adapters._obj(Syllabus)).toJson(writer, customScalarAdapters,
          value.syllabus)
      writer.name("enrollmentSessions")
      // Because fromJson has already dropped null elements, the list written here never contains
      // nulls. A read-then-write cycle can therefore produce a shorter array than the one
      // received.
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(EnrollmentSession))))
          .toJson(writer, customScalarAdapters, value.enrollmentSessions)
      writer.name("organizationClass")
      Adapters._nullable(Adapters._obj(OrganizationClass)).toJson(writer, customScalarAdapters,
          value.organizationClass)
      writer.name("organizationMembership")
      Adapters._nullable(Adapters._obj(OrganizationMembership)).toJson(writer, customScalarAdapters,
          value.organizationMembership)
    }
  }

  /**
   * Adapter for the syllabus, the parent of the learning path, the activity library and the
   * navigation config.
   */
  object Syllabus : Adapter<GetActivityDataQuery.Syllabus> {
    /**
     * Two JSON names here are snake_case ("learning_path", "activity_library"); the strings must
     * match the response exactly, whatever the Kotlin naming.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "name", "description",
        "learning_path", "activity_library", "config")

    /**
     * Reads seven fields; only id is required, and the result nests three further adapters
     * (Learning_path, Activity_library, Config).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Syllabus {
      var id: String? = null
      var title: String? = null
      var name: String? = null
      var description: String? = null
      // The local is camelCase, but the model property read back in toJson is learning_path, so
      // only the constructor position links them.
      var learningPath: GetActivityDataQuery.Learning_path? = null
      var activityLibrary: List<GetActivityDataQuery.Activity_library?>? = null
      var config: GetActivityDataQuery.Config? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, unlike the other strings in this object.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> learningPath =
              Adapters._nullable(Adapters._obj(Learning_path)).fromJson(reader, customScalarAdapters)
          // The activity library is a nullable list of nullable Activity_library entries, cleaned
          // of nulls at construction.
          5 -> activityLibrary =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity_library))))
              .fromJson(reader, customScalarAdapters)
          6 -> config = Adapters._nullable(Adapters._obj(Config)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the response never contained "id", so a syllabus
      // without an id fails the whole parse. Arguments are positional, so their order must follow
      // the Syllabus constructor.
      return GetActivityDataQuery.Syllabus(id!!, title, name, description, learningPath,
          activityLibrary?.filterNotNull(), config)
    }

    /**
     * Writes id with the non-null StringAdapter, which matches the required property; the lists
     * written here are the already-filtered model lists.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Syllabus
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("learning_path")
      // The snake_case model property learning_path is written under the matching snake_case JSON
      // name.
      Adapters._nullable(Adapters._obj(Learning_path)).toJson(writer, customScalarAdapters,
          value.learning_path)
      writer.name("activity_library")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity_library))))
          .toJson(writer, customScalarAdapters, value.activity_library)
      writer.name("config")
      Adapters._nullable(Adapters._obj(Config)).toJson(writer, customScalarAdapters, value.config)
    }
  }

  /**
   * Adapter for the config node, whose only content is the list of navigation entries.
   */
  object Config : Adapter<GetActivityDataQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf("navigations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Config {
      // Held as a list of nullable Navigation entries until construction.
      var navigations: List<GetActivityDataQuery.Navigation?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigations =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null entries are dropped. A config with "navigations": null, or with the field missing,
      // yields a Config whose list is null rather than empty.
      return GetActivityDataQuery.Config(navigations?.filterNotNull())
    }

    /**
     * Writes only the navigations field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Config
    ) {
      writer.name("navigations")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Navigation)))).toJson(writer,
          customScalarAdapters, value.navigations)
    }
  }

  /**
   * Adapter for one navigation entry. All five fields are nullable and none is forced, so an empty
   * JSON object parses into an entry with every property null.
   */
  object Navigation : Adapter<GetActivityDataQuery.Navigation> {
    val RESPONSE_NAMES: List<String> = listOf("navigation_type", "title", "url", "is_enabled",
        "is_homepage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Navigation {
      // The locals use snake_case names that match both the JSON keys and the model properties.
      var navigation_type: String? = null
      var title: String? = null
      var url: String? = null
      var is_enabled: Boolean? = null
      var is_homepage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigation_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_enabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_homepage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow RESPONSE_NAMES order: type, title, url, then the two flags.
      return GetActivityDataQuery.Navigation(navigation_type, title, url, is_enabled, is_homepage)
    }

    /**
     * Writes the two Boolean flags through NullableBooleanAdapter, so a null flag is written as a
     * null value instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Navigation
    ) {
      writer.name("navigation_type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.navigation_type)
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("is_enabled")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_enabled)
      writer.name("is_homepage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_homepage)
    }
  }

  /**
   * Adapter for one activity library entry, the widest leaf here with nine fields, including a
   * nested completion status.
   */
  object Activity_library : Adapter<GetActivityDataQuery.Activity_library> {
    /**
     * Nine names give branch indices 0 through 8, and "status" is last at index 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "title", "description", "source",
        "activity_type", "url", "recommended_time", "is_learning_path_activity", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Activity_library {
      var name: String? = null
      var title: String? = null
      var description: String? = null
      var source: String? = null
      var activity_type: String? = null
      var url: String? = null
      // recommended_time is read as a nullable Int; a missing value stays null rather than
      // becoming zero.
      var recommended_time: Int? = null
      var is_learning_path_activity: Boolean? = null
      var status: GetActivityDataQuery.Status? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> source = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> activity_type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> recommended_time = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> is_learning_path_activity = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the nested Status adapter of this file, wrapped in _obj, not
          // through the Status_ResponseAdapter used one level deeper.
          8 ->
              status =
              Adapters._nullable(Adapters._obj(Status)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // None of the nine fields is required, so no !! appears and a sparse entry never throws
      // here.
      return GetActivityDataQuery.Activity_library(name, title, description, source, activity_type,
          url, recommended_time, is_learning_path_activity, status)
    }

    /**
     * Writes the nine fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Activity_library
    ) {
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
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("recommended_time")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.recommended_time)
      writer.name("is_learning_path_activity")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.is_learning_path_activity)
      writer.name("status")
      // The composition _nullable(_obj(Status)) mirrors the one in fromJson, keeping read and
      // write symmetric.
      Adapters._nullable(Adapters._obj(Status)).toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Adapter for the entries of Sub_module.activities. It has the same two fields as Activity,
   * which serves Module.activities, but the two are separate objects, so a change to one does not
   * carry over to the other.
   */
  object Activity1 : Adapter<GetActivityDataQuery.Activity1> {
    val RESPONSE_NAMES: List<String> = listOf("source", "reference")

    /**
     * Both fields are optional strings; an object with neither yields an Activity1 whose two
     * properties are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Activity1 {
      var source: String? = null
      var reference: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built with source first and reference second, matching RESPONSE_NAMES.
      return GetActivityDataQuery.Activity1(source, reference)
    }

    /**
     * Writes source and then reference, both possibly as null values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Activity1
    ) {
      writer.name("source")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("reference")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  /**
   * Adapter for one enrollment session, including its nested facility and its location.
   */
  object EnrollmentSession : Adapter<GetActivityDataQuery.EnrollmentSession> {
    /**
     * Eight names give branch indices 0 through 7; "facility" is index 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate",
        "sessionUrl", "deliveryType", "description", "facility")

    /**
     * Reads one session; id is the only required field, and facility is the only nested object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.EnrollmentSession {
      var id: String? = null
      var name: String? = null
      // As on Enrollment, the session dates are kept as untyped Any? values.
      var startDate: Any? = null
      var endDate: Any? = null
      var sessionUrl: String? = null
      var deliveryType: String? = null
      var description: String? = null
      var facility: GetActivityDataQuery.Facility? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A non-null StringAdapter is used here because the session id is required.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> sessionUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> deliveryType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The facility may be absent or null, and either case leaves facility as null.
          7 ->
              facility = Adapters._nullable(Adapters._obj(Facility)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when "id" is missing. Because sessions are read inside Enrollment's list, one
      // session without an id makes the whole response fail rather than being filtered out like a
      // null entry.
      return GetActivityDataQuery.EnrollmentSession(id!!, name, startDate, endDate, sessionUrl,
          deliveryType, description, facility)
    }

    /**
     * Writes all eight fields, with the required id through StringAdapter and the rest through
     * nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.EnrollmentSession
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("sessionUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionUrl)
      writer.name("deliveryType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("facility")
      Adapters._nullable(Adapters._obj(Facility)).toJson(writer, customScalarAdapters,
          value.facility)
    }
  }

  /**
   * Adapter for a session's facility: a name plus an optional nested location.
   */
  object Facility : Adapter<GetActivityDataQuery.Facility> {
    val RESPONSE_NAMES: List<String> = listOf("name", "location")

    /**
     * Neither field is required, so the result may hold only nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Facility {
      var name: String? = null
      var location: GetActivityDataQuery.Location? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The location is read through the Location adapter of this file, wrapped in _obj and
          // _nullable.
          1 -> location =
              Adapters._nullable(Adapters._obj(Location)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Constructed with name first and then location, matching the index order.
      return GetActivityDataQuery.Facility(name, location)
    }

    /**
     * Writes name and then location, with the nested object handled by the same wrapper used when
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Facility
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Adapters._nullable(Adapters._obj(Location)).toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  /**
   * Adapter for an address made of five optional string fields: address1, address2, city, state
   * and zip.
   */
  object Location : Adapter<GetActivityDataQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "state", "zip")

    /**
     * Every field is optional, so a partial address simply leaves the missing parts null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Location {
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address2 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow RESPONSE_NAMES order exactly; swapping two of these same-typed Strings
      // would compile but put values in the wrong properties.
      return GetActivityDataQuery.Location(address1, address2, city, state, zip)
    }

    /**
     * Writes all five fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Location
    ) {
      writer.name("address1")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.address1)
      writer.name("address2")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)
      writer.name("city")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Adapter for the course attached to OrganizationClass.
   */
  object Course : Adapter<GetActivityDataQuery.Course> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "courseCode")

    /**
     * Reads a required id and two optional strings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Course {
      var id: String? = null
      var name: String? = null
      var courseCode: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id uses the non-null StringAdapter, consistent with the !! on construction.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> courseCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A course without "id" throws here and aborts the parse of the enclosing OrganizationClass.
      return GetActivityDataQuery.Course(id!!, name, courseCode)
    }

    /**
     * Writes id, name and courseCode in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Course
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("courseCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseCode)
    }
  }

  /**
   * Adapter for the learning path inside Syllabus, holding the list of modules.
   */
  object Learning_path : Adapter<GetActivityDataQuery.Learning_path> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "modules")

    /**
     * Reads the required id, an optional name and the module list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Learning_path {
      var id: String? = null
      var name: String? = null
      var modules: List<GetActivityDataQuery.Module?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Modules are read as a nullable list of nullable Module entries.
          2 -> modules =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Module)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null modules are dropped and a missing id throws. For example, modules [m1, null] yield a
      // one-element list.
      return GetActivityDataQuery.Learning_path(id!!, name, modules?.filterNotNull())
    }

    /**
     * Writes the filtered module list back under "modules".
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Learning_path
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("modules")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Module)))).toJson(writer,
          customScalarAdapters, value.modules)
    }
  }

  /**
   * Adapter for one module: a title and description, an optional pre-assessment, the module's own
   * activities and its sub-modules.
   */
  object Module : Adapter<GetActivityDataQuery.Module> {
    val RESPONSE_NAMES: List<String> = listOf("title", "description",
        "preassessment_activity", "activities", "sub_modules")

    /**
     * All five fields are optional, so no !! appears in this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Module {
      var title: String? = null
      var description: String? = null
      var preassessment_activity: GetActivityDataQuery.Preassessment_activity? = null
      var activities: List<GetActivityDataQuery.Activity?>? = null
      var sub_modules: List<GetActivityDataQuery.Sub_module?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // preassessment_activity is a single nested object, not a list, so no filterNotNull
          // applies to it.
          2 -> preassessment_activity =
              Adapters._nullable(Adapters._obj(Preassessment_activity)).fromJson(reader, customScalarAdapters)
          // These entries go through the Activity adapter; Sub_module's activities use Activity1
          // instead.
          3 -> activities =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity)))).fromJson(reader, customScalarAdapters)
          4 -> sub_modules =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Sub_module)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both lists are filtered independently. A null activities list stays null even when
      // sub_modules has entries.
      return GetActivityDataQuery.Module(title, description, preassessment_activity, activities?.filterNotNull(),
          sub_modules?.filterNotNull())
    }

    /**
     * Writes the five fields in list order, with the nested objects and lists using the same
     * compositions as fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Module
    ) {
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("preassessment_activity")
      Adapters._nullable(Adapters._obj(Preassessment_activity)).toJson(writer, customScalarAdapters,
          value.preassessment_activity)
      writer.name("activities")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity)))).toJson(writer,
          customScalarAdapters, value.activities)
      writer.name("sub_modules")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Sub_module)))).toJson(writer,
          customScalarAdapters, value.sub_modules)
    }
  }

  /**
   * Adapter for the entries of Module.activities, reading source and reference.
   */
  object Activity : Adapter<GetActivityDataQuery.Activity> {
    val RESPONSE_NAMES: List<String> = listOf("source", "reference")

    /**
     * Both fields are optional strings; unmatched names end the loop as elsewhere.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Activity {
      var source: String? = null
      var reference: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built with source first and reference second.
      return GetActivityDataQuery.Activity(source, reference)
    }

    /**
     * Writes source and then reference.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Activity
    ) {
      writer.name("source")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("reference")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  /**
   * Adapter for a sub-module, which has a title, a description and its own activity list.
   */
  object Sub_module : Adapter<GetActivityDataQuery.Sub_module> {
    val RESPONSE_NAMES: List<String> = listOf("title", "description", "activities")

    /**
     * All three fields are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Sub_module {
      var title: String? = null
      var description: String? = null
      var activities: List<GetActivityDataQuery.Activity1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // These activities use Activity1, not Activity, so the element type differs from
          // Module.activities even though the JSON fields are the same.
          2 -> activities =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity1)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null activity entries are removed; a missing list stays null.
      return GetActivityDataQuery.Sub_module(title, description, activities?.filterNotNull())
    }

    /**
     * Writes the three fields, with the activity list through the Activity1 composition.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Sub_module
    ) {
      writer.name("title")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("activities")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Activity1)))).toJson(writer,
          customScalarAdapters, value.activities)
    }
  }

  /**
   * Adapter for a module's pre-assessment, made of a numeric threshold and a reference string.
   */
  object Preassessment_activity : Adapter<GetActivityDataQuery.Preassessment_activity> {
    val RESPONSE_NAMES: List<String> = listOf("threshold", "reference")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Preassessment_activity {
      // threshold is a nullable Int, so an absent threshold stays null rather than becoming zero.
      var threshold: Int? = null
      var reference: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> threshold = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> reference = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Constructed with threshold first and then reference.
      return GetActivityDataQuery.Preassessment_activity(threshold, reference)
    }

    /**
     * Writes threshold through NullableIntAdapter and reference through NullableStringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Preassessment_activity
    ) {
      writer.name("threshold")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.threshold)
      writer.name("reference")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
  }

  /**
   * Adapter for an activity's status record, with an id, a status value, a tested-out flag and a
   * score.
   */
  object Status : Adapter<GetActivityDataQuery.Status> {
    /**
     * The name "status" appears both as this object's name and as one of its fields; branch 1
     * handles the field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "is_tested_out", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Status {
      var id: String? = null
      // Inside this object the simple name Status resolves to the enclosing adapter, so the fully
      // qualified kaplan.usurp.medical.lp.type.Status is needed to name the field's own type.
      var status: kaplan.usurp.medical.lp.type.Status? = null
      var is_tested_out: Boolean? = null
      var score: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike most ids here, this one is read as nullable and is not forced with !!.
          0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Status_ResponseAdapter is passed to _nullable directly, without the _obj wrapper that
          // every nested object field here goes through.
          1 ->
              status =
              Adapters._nullable(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
          2 -> is_tested_out = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> score = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are optional, so a status object with none of them still parses.
      return GetActivityDataQuery.Status(id, status, is_tested_out, score)
    }

    /**
     * Writes the four fields, with the status value through the same
     * _nullable(Status_ResponseAdapter) used when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Status
    ) {
      writer.name("id")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      Adapters._nullable(Status_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.status)
      writer.name("is_tested_out")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tested_out)
      writer.name("score")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Adapter pairing the class and the course of an enrollment.
   */
  object OrganizationClass : Adapter<GetActivityDataQuery.OrganizationClass> {
    val RESPONSE_NAMES: List<String> = listOf("class", "course")

    /**
     * Reads two optional nested objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.OrganizationClass {
      // The local is named class_ because class is a Kotlin keyword.
      var class_: GetActivityDataQuery.Class? = null
      var course: GetActivityDataQuery.Course? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Class here resolves to the sibling adapter object of that name.
          0 -> class_ = Adapters._nullable(Adapters._obj(Class)).fromJson(reader, customScalarAdapters)
          1 -> course = Adapters._nullable(Adapters._obj(Course)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either part may be null independently; a class without a course is accepted.
      return GetActivityDataQuery.OrganizationClass(class_, course)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.OrganizationClass
    ) {
      writer.name("class")
      // The model property is written as `class` in backticks, which is how Kotlin refers to a
      // keyword-named property.
      Adapters._nullable(Adapters._obj(Class)).toJson(writer, customScalarAdapters, value.`class`)
      writer.name("course")
      Adapters._nullable(Adapters._obj(Course)).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Adapter for the membership node, which holds only the list of settings.
   */
  object OrganizationMembership : Adapter<GetActivityDataQuery.OrganizationMembership> {
    val RESPONSE_NAMES: List<String> = listOf("organizationMembershipSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.OrganizationMembership {
      // Stored as a nullable list of nullable settings until construction.
      var organizationMembershipSettings: List<GetActivityDataQuery.OrganizationMembershipSetting?>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through OrganizationMembershipSetting, whose own fields are
          // required.
          0 -> organizationMembershipSettings =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(OrganizationMembershipSetting)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null settings are dropped, while a malformed setting missing a field throws instead of
      // being skipped.
      return GetActivityDataQuery.OrganizationMembership(organizationMembershipSettings?.filterNotNull())
    }

    /**
     * Writes the single settings list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.OrganizationMembership
    ) {
      writer.name("organizationMembershipSettings")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(OrganizationMembershipSetting)))).toJson(writer,
          customScalarAdapters, value.organizationMembershipSettings)
    }
  }

  /**
   * Adapter for a class: a required id, optional code and name, untyped dates and a tenant id.
   */
  object Class : Adapter<GetActivityDataQuery.Class> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "classCode", "startDate",
        "endDate", "tenantId")

    /**
     * Reads six fields; only id is forced non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.Class {
      var id: String? = null
      var name: String? = null
      var classCode: String? = null
      // The class dates are untyped Any?, the same as the enrollment and session dates.
      var startDate: Any? = null
      var endDate: Any? = null
      var tenantId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with StringAdapter, so this field is treated as required.
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> classCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> startDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> tenantId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A class without "id" throws a NullPointerException here.
      return GetActivityDataQuery.Class(id!!, name, classCode, startDate, endDate, tenantId)
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.Class
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("classCode")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.classCode)
      writer.name("startDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("tenantId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tenantId)
    }
  }

  /**
   * Adapter for one membership setting, a name and value pair.
   */
  object OrganizationMembershipSetting :
      Adapter<GetActivityDataQuery.OrganizationMembershipSetting> {
    val RESPONSE_NAMES: List<String> = listOf("settingName", "settingValue")

    /**
     * Both fields are required, the only adapter here with more than one forced field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivityDataQuery.OrganizationMembershipSetting {
      var settingName: String? = null
      var settingValue: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields use the non-null StringAdapter.
          0 -> settingName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> settingValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both are forced with !!. For example, {"settingName": "x"} with no settingValue throws on
      // settingValue!! and aborts the whole response parse.
      return GetActivityDataQuery.OrganizationMembershipSetting(settingName!!, settingValue!!)
    }

    /**
     * Writes settingName and then settingValue, both through StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivityDataQuery.OrganizationMembershipSetting
    ) {
      writer.name("settingName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.settingName)
      writer.name("settingValue")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.settingValue)
    }
  }
}
