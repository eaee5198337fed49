/*
 * Models one GraphQL read that fetches, for one enrollment, the course structure, activity
 * library, course config, scheduled sessions, workshops and organization settings in a single
 * request. The query object hands Apollo its operation id, name, document text, variable writer,
 * response adapter and root selection tree, and Apollo uses these to send the request and build
 * the nested data classes below from the reply. Each nested class mirrors one selection set of the
 * document, so the document text and these classes must change together. The variables and
 * response adapters sit in sibling packages and are paired with this class.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.adapter.CalendarGetAllDataQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalendarGetAllDataQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalendarGetAllDataQuerySelections

/**
 * The `Optional<String?>` type separates leaving `enrollmentId` out (`Absent`, the default) from
 * sending an explicit null (`Optional.Present(null)`). These two cases reach the server
 * differently.
 */
data class CalendarGetAllDataQuery(
  val enrollmentId: Optional<String?> = Optional.Absent,
) : Query<CalendarGetAllDataQuery.Data> {
  /**
   * Returns the fixed hash in the companion rather than computing it, so it must be kept in step
   * with `OPERATION_DOCUMENT` by hand.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the paired variables adapter, which writes the query's `enrollmentId` variable
    // into the outgoing JSON.
    CalendarGetAllDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the field-by-field adapter for `Data` as an object adapter, so a JSON object in
   * the reply is read into a `Data` instance.
   */
  override fun adapter(): Adapter<Data> = CalendarGetAllDataQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" on the schema's `Query` type and attaches the selection tree for
   * that field, mirroring the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Query.type
  ).
  selections(CalendarGetAllDataQuerySelections.__root).
  build()

  /**
   * `learn` is the only root field and receives the `enrollmentId` variable as its argument.
   */
  data class Data(
    val learn: Learn?,
  ) : Query.Data

  /**
   * Every selection set in the document asks for `__typename`, which is why every class here has a
   * non-null `__typename` field.
   */
  data class Learn(
    val course: Course?,
    val enrollmentSessions: List<EnrollmentSession>?,
    val workshops: List<Workshop>?,
    val organizationMembership: OrganizationMembership?,
    public val __typename: String,
  )

  data class Course(
    val id: String,
    val enrollmentId: String?,
    val title: String?,
    val description: String?,
    val learning_path: Learning_path?,
    val activity_library: List<Activity_library>?,
    val config: Config?,
    public val __typename: String,
  )

  data class Learning_path(
    val id: String,
    val name: String?,
    val type: String?,
    val subtype: String?,
    val default_study_hours_per_week: Double?,
    val modules: List<Module>?,
    val topicSettings: TopicSettings?,
    public val __typename: String,
  )

  /**
   * `preassessment_activity`, `activities`, `sub_modules` and `topics` are each selected
   * independently. Any of them may be null without affecting the others.
   */
  data class Module(
    val id: String?,
    val name: String?,
    val title: String?,
    val description: String?,
    val position: Int?,
    val preassessment_activity: Preassessment_activity?,
    val activities: List<Activity>?,
    val sub_modules: List<Sub_module>?,
    val topics: List<Topic>?,
    public val __typename: String,
  )

  data class Preassessment_activity(
    val threshold: Int?,
    val reference: String?,
    public val __typename: String,
  )

  data class Activity(
    val source: String?,
    val reference: String?,
    public val __typename: String,
  )

  data class Sub_module(
    val title: String?,
    val description: String?,
    val activities: List<Activity1>?,
    public val __typename: String,
  )

  /**
   * Has the same fields as `Activity` but is a separate class, because it is selected under
   * `sub_modules` rather than directly under `modules`.
   */
  data class Activity1(
    val source: String?,
    val reference: String?,
    public val __typename: String,
  )

  data class Topic(
    val name: String?,
    val title: String?,
    public val __typename: String,
  )

  data class TopicSettings(
    val recommendedTopicSortOrder: List<RecommendedTopicSortOrder>?,
    val isTopicSettingsOutOfSync: Boolean?,
    val topicSortOrder: List<TopicSortOrder>?,
    public val __typename: String,
  )

  data class RecommendedTopicSortOrder(
    val name: String?,
    val order: Int?,
    public val __typename: String,
  )

  /**
   * Shaped exactly like `RecommendedTopicSortOrder`, yet kept distinct because it comes from the
   * sibling `topicSortOrder` field.
   */
  data class TopicSortOrder(
    val name: String?,
    val order: Int?,
    public val __typename: String,
  )

  /**
   * The document requests this list with the argument `sort: { order: ASC field: title }`, so the
   * server is asked to return the entries ascending by title.
   */
  data class Activity_library(
    val name: String?,
    val title: String?,
    val description: String?,
    val source: String?,
    val activity_type: String?,
    val recipe_type: String?,
    val tags: List<String>?,
    val url: String?,
    val recommended_time: Int?,
    val is_learning_path_activity: Boolean?,
    val status: Status?,
    val is_new_tab: Boolean?,
    val enrollment_id: String?,
    val collection_name: String?,
    val key_resources: List<String>?,
    public val __typename: String,
  )

  /**
   * The `status` field uses the fully qualified schema type, because the simple name `Status` here
   * refers to this nested class.
   */
  data class Status(
    val id: String?,
    val status: kaplan.usurp.medical.productconfig.type.Status?,
    val is_tested_out: Boolean?,
    val score: Int?,
    public val __typename: String,
  )

  /**
   * `tagBreakdown` is typed `Any?`, so callers must inspect or cast it before use.
   */
  data class Config(
    val keyResources: List<KeyResource>?,
    val tagBreakdown: Any?,
    val activityFilters: List<ActivityFilter>?,
    public val __typename: String,
  )

  data class KeyResource(
    val name: String?,
    val title: String?,
    public val __typename: String,
  )

  data class ActivityFilter(
    val activityType: String?,
    val title: String?,
    val recipeFilters: List<RecipeFilter>?,
    public val __typename: String,
  )

  data class RecipeFilter(
    val recipeTypes: List<String>?,
    val title: String?,
    public val __typename: String,
  )

  /**
   * `startDate` and `endDate` are `Any?`, not typed dates, so any date parsing is left to the
   * caller.
   */
  data class EnrollmentSession(
    val id: String,
    val name: String?,
    val startDate: Any?,
    val endDate: Any?,
    val sessionUrl: String?,
    val deliveryType: String?,
    val description: String?,
    val systemOfRecord: String?,
    val facility: Facility?,
    public val __typename: String,
  )

  data class Facility(
    val name: String?,
    val location: Location?,
    public val __typename: String,
  )

  data class Location(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    public val __typename: String,
  )

  data class Workshop(
    val id: String?,
    val name: String?,
    val startDate: Any?,
    val endDate: Any?,
    val sessionUrl: String?,
    val description: String?,
    val sessionType: String?,
    public val __typename: String,
  )

  data class OrganizationMembership(
    val organizationMembershipSettings: List<OrganizationMembershipSetting>?,
    public val __typename: String,
  )

  /**
   * Both fields are non-null `String`s. Any numeric or boolean setting arrives as text and has to
   * be parsed by the reader.
   */
  data class OrganizationMembershipSetting(
    val settingName: String,
    val settingValue: String,
    public val __typename: String,
  )

  companion object {
    // This value is returned by `id()`. Editing the document text without updating this value
    // leaves the two describing different operations.
    const val OPERATION_ID: String = "3dac0325ba74dd56999d3ddadc0fa60bfc0aa8faebe81d8d48a770acb1b556ae"

    const val OPERATION_NAME: String = "CalendarGetAllData"

    // Uses a getter, so the string is rebuilt on each access. The `${'$'}` template writes a
    // literal dollar sign, so `${'$'}enrollmentId` becomes `$enrollmentId` in the sent text.
    val OPERATION_DOCUMENT: String
      get() =
          "query CalendarGetAllData(${'$'}enrollmentId: String) { learn(enrollmentId: ${'$'}enrollmentId) { course { id enrollmentId title description learning_path { id name type subtype default_study_hours_per_week modules { id name title description position preassessment_activity { threshold reference __typename } activities { source reference __typename } sub_modules { title description activities { source reference __typename } __typename } topics { name title __typename } __typename } topicSettings { recommendedTopicSortOrder { name order __typename } isTopicSettingsOutOfSync topicSortOrder { name order __typename } __typename } __typename } activity_library(sort: { order: ASC field: title } ) { name title description source activity_type recipe_type tags url recommended_time is_learning_path_activity status { id status is_tested_out score __typename } is_new_tab enrollment_id collection_name key_resources __typename } config { keyResources { name title __typename } tagBreakdown activityFilters { activityType title recipeFilters { recipeTypes title __typename } __typename } __typename } __typename } enrollmentSessions { id name startDate endDate sessionUrl deliveryType description systemOfRecord facility { name location { address1 address2 city state zip __typename } __typename } __typename } workshops { id name startDate endDate sessionUrl description sessionType __typename } organizationMembership { organizationMembershipSettings { settingName settingValue __typename } __typename } __typename } }"
  }
}
