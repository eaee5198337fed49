/*
 * Defines one GraphQL query that fetches calendar data for an optional product group. The data
 * covers the course with its learning path, activity library and config, plus enrollment sessions,
 * workshops and organization membership settings. The query class supplies the operation text,
 * name and id, and writes its one variable through the variables adapter. It also returns a
 * response adapter that parses the JSON reply into the nested Data tree. The nested data classes
 * follow the selection set in OPERATION_DOCUMENT field for field, so changing the document means
 * changing the matching class as well.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.CalendarGetAllDataPPIQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalendarGetAllDataPPIQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalendarGetAllDataPPIQuerySelections

/**
 * productGroupId is the only variable. The default, Optional.Absent, is a separate state from
 * Optional.Present(null), which carries an explicit null, and serializeVariables hands this whole
 * instance to the variables adapter.
 */
data class CalendarGetAllDataPPIQuery(
  val productGroupId: Optional<String?> = Optional.Absent
) : Query<CalendarGetAllDataPPIQuery.Data> {
  /**
   * Root of the parsed response; learn is nullable, so callers must handle a Data whose learn is
   * null.
   */
  data class Data(
    val learn: CalendarGetAllDataPPIQuery.Learn?
  ) : Query.Data

  /**
   * Each __typename property here and in the other classes is non-nullable because the document
   * requests __typename in every object selection.
   */
  data class Learn(
    val course: CalendarGetAllDataPPIQuery.Course?,
    val enrollmentSessions: List<CalendarGetAllDataPPIQuery.EnrollmentSession>?,
    val workshops: List<CalendarGetAllDataPPIQuery.Workshop>?,
    val organizationMembership: CalendarGetAllDataPPIQuery.OrganizationMembership?,
    val __typename: String,
  )

  data class Course(
    val id: String,
    val enrollmentId: String?,
    val title: String?,
    val description: String?,
    val learning_path: CalendarGetAllDataPPIQuery.Learning_path?,
    val activity_library: List<CalendarGetAllDataPPIQuery.Activity_library>?,
    val config: CalendarGetAllDataPPIQuery.Config?,
    val __typename: String,
  )

  /**
   * tagBreakdown, like the start and end dates of sessions and workshops, is typed Any?, so
   * callers must check or cast its value themselves.
   */
  data class Config(
    val keyResources: List<CalendarGetAllDataPPIQuery.KeyResource>?,
    val tagBreakdown: Any?,
    val activityFilters: List<CalendarGetAllDataPPIQuery.ActivityFilter>?,
    val __typename: String,
  )

  data class OrganizationMembership(
    val organizationMembershipSettings: List<CalendarGetAllDataPPIQuery.OrganizationMembershipSetting>?,
    val __typename: String,
  )

  data class OrganizationMembershipSetting(
    val settingName: String,
    val settingValue: String,
    val __typename: String,
  )

  data class Workshop(
    val id: String?,
    val name: String?,
    val startDate: Any?,
    val endDate: Any?,
    val sessionUrl: String?,
    val description: String?,
    val sessionType: String?,
    val __typename: String,
  )

  /**
   * Unlike Workshop, the id here is non-null, matching a non-null id in the response.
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
    val facility: CalendarGetAllDataPPIQuery.Facility?,
    val __typename: String,
  )

  data class Facility(
    val name: String?,
    val location: CalendarGetAllDataPPIQuery.Location?,
    val __typename: String,
  )

  data class Location(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val __typename: String,
  )

  /**
   * Modules keep the order of the response list; each Module also carries its own position, which
   * callers can sort by.
   */
  data class Learning_path(
    val id: String,
    val name: String?,
    val type: String?,
    val subtype: String?,
    val default_study_hours_per_week: Double?,
    val modules: List<CalendarGetAllDataPPIQuery.Module>?,
    val topicSettings: CalendarGetAllDataPPIQuery.TopicSettings?,
    val __typename: String,
  )

  /**
   * Items come back in the order requested by the sort argument in the document, ascending by
   * title.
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
    val status: CalendarGetAllDataPPIQuery.Status?,
    val is_new_tab: Boolean?,
    val enrollment_id: String?,
    val collection_name: String?,
    val key_resources: List<String>?,
    val __typename: String,
  )

  /**
   * A module's activities use Activity, while its sub_modules' activities use Activity1. Both
   * select source, reference and __typename, but each selection path gets its own class.
   */
  data class Module(
    val position: Int?,
    val id: String?,
    val name: String?,
    val title: String?,
    val description: String?,
    val preassessment_activity: CalendarGetAllDataPPIQuery.Preassessment_activity?,
    val activities: List<CalendarGetAllDataPPIQuery.Activity>?,
    val sub_modules: List<CalendarGetAllDataPPIQuery.Sub_module>?,
    val topics: List<CalendarGetAllDataPPIQuery.Topic>?,
    val __typename: String,
  )

  data class Topic(
    val name: String?,
    val title: String?,
    val __typename: String,
  )

  data class Sub_module(
    val title: String?,
    val description: String?,
    val activities: List<CalendarGetAllDataPPIQuery.Activity1>?,
    val __typename: String,
  )

  /**
   * Has the same fields as Activity but is a separate type for the sub_modules path, so values of
   * the two are not interchangeable.
   */
  data class Activity1(
    val source: String?,
    val reference: String?,
    val __typename: String,
  )

  /**
   * Holds two orderings, recommended and current, each as name and order pairs, plus a flag
   * telling whether they are out of sync.
   */
  data class TopicSettings(
    val recommendedTopicSortOrder: List<CalendarGetAllDataPPIQuery.RecommendedTopicSortOrder>?,
    val isTopicSettingsOutOfSync: Boolean?,
    val topicSortOrder: List<CalendarGetAllDataPPIQuery.TopicSortOrder>?,
    val __typename: String,
  )

  data class TopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String,
  )

  data class Activity(
    val source: String?,
    val reference: String?,
    val __typename: String,
  )

  data class Preassessment_activity(
    val threshold: Int?,
    val reference: String?,
    val __typename: String,
  )

  data class RecommendedTopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String,
  )

  /**
   * The status property names type.Status in full because the simple name Status here would
   * resolve to this nested class itself.
   */
  data class Status(
    val id: String?,
    val status: kaplan.usurp.medical.productconfig.type.Status?,
    val is_tested_out: Boolean?,
    val score: Int?,
    val __typename: String,
  )

  data class KeyResource(
    val name: String?,
    val title: String?,
    val __typename: String,
  )

  data class ActivityFilter(
    val activityType: String?,
    val title: String?,
    val recipeFilters: List<CalendarGetAllDataPPIQuery.RecipeFilter>?,
    val __typename: String,
  )

  data class RecipeFilter(
    val recipeTypes: List<String>?,
    val title: String?,
    val __typename: String,
  )

  companion object {
    // The variable reference is written as ${'$'} in the template so the dollar sign stays literal
    // instead of starting Kotlin string interpolation.
    val OPERATION_DOCUMENT: String =
        "query CalendarGetAllDataPPI(${'$'}productGroupId: String) { learn(productGroupId: ${'$'}productGroupId) { course { id enrollmentId title description learning_path { id name type subtype default_study_hours_per_week modules { position id name title description position preassessment_activity { threshold reference __typename } activities { source reference __typename } sub_modules { title description activities { source reference __typename } __typename } topics { name title __typename } __typename } topicSettings { recommendedTopicSortOrder { name order __typename } isTopicSettingsOutOfSync topicSortOrder { name order __typename } __typename } __typename } activity_library(sort: { order: ASC field: title } ) { name title description source activity_type recipe_type tags url recommended_time is_learning_path_activity status { id status is_tested_out score __typename } is_new_tab enrollment_id collection_name key_resources __typename } config { keyResources { name title __typename } tagBreakdown activityFilters { activityType title recipeFilters { recipeTypes title __typename } __typename } __typename } __typename } enrollmentSessions { id name startDate endDate sessionUrl deliveryType description systemOfRecord facility { name location { address1 address2 city state zip __typename } __typename } __typename } workshops { id name startDate endDate sessionUrl description sessionType __typename } organizationMembership { organizationMembershipSettings { settingName settingValue __typename } __typename } __typename } }"

    // Returned unchanged by id() as this operation's identifier.
    const val OPERATION_ID: String =
        "a6b862c75ae8667c24772baf155891e77a78a033d4b6864d99497ddcc1825718"

    const val OPERATION_NAME: String = "CalendarGetAllDataPPI"
  }

  /**
   * id, document and name each return a companion constant, so every instance reports the same
   * values whatever its variable.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter so that adapter can read productGroupId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CalendarGetAllDataPPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that parsing reads one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = CalendarGetAllDataPPIQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with the
   * selection tree taken from the selections object. That tree is built alongside
   * OPERATION_DOCUMENT and is not parsed from it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Query.type
  )
    .selections(CalendarGetAllDataPPIQuerySelections.__root)
    .build()
}
