/*
 * Describes one GraphQL query for Apollo that fetches an enrollment by id, with its syllabus,
 * learning path, activity library, sessions, class, course and membership settings. Apollo reads
 * the operation id, text and name from the companion constants. Variables go out through the
 * variables adapter, and responses are parsed by the response adapter into Data and the nested
 * classes. Those classes follow the nesting of the selection set, and rootField ties the same
 * shape to the selections object.
 */
package kaplan.usurp.medical.lp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.lp.adapter.GetActivityDataQuery_ResponseAdapter
import kaplan.usurp.medical.lp.adapter.GetActivityDataQuery_VariablesAdapter
import kaplan.usurp.medical.lp.selections.GetActivityDataQuerySelections

/**
 * eId is the value bound to $eId, which the query declares as String!, so it can never be null.
 */
data class GetActivityDataQuery(
  val eId: String
) : Query<GetActivityDataQuery.Data> {
  /**
   * Returns the fixed identifier string, which Apollo can send in place of the document text when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's eId as the operation's variables JSON.
    GetActivityDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetActivityDataQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the root field tree, named data and typed to the schema's Query type, using the
   * same selections the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.lp.type.Query.type
  )
      .selections(GetActivityDataQuerySelections.__root)
      .build()

  /**
   * enrollment is null when the server returns no enrollment for the given id.
   */
  data class Data(
    val enrollment: Enrollment?
  ) : Query.Data

  /**
   * The date fields are typed Any?, so callers get whatever value the response adapter reads and
   * must convert it themselves.
   */
  data class Enrollment(
    val startDate: Any?,
    val endDate: Any?,
    val isExpired: Boolean?,
    val syllabus: Syllabus?,
    val enrollmentSessions: List<EnrollmentSession>?,
    val organizationClass: OrganizationClass?,
    val organizationMembership: OrganizationMembership?
  )

  data class Syllabus(
    val id: String,
    val title: String?,
    val name: String?,
    val description: String?,
    val learning_path: Learning_path?,
    val activity_library: List<Activity_library>?,
    val config: Config?
  )

  data class Learning_path(
    val id: String,
    val name: String?,
    val modules: List<Module>?
  )

  data class Module(
    val title: String?,
    val description: String?,
    val preassessment_activity: Preassessment_activity?,
    val activities: List<Activity>?,
    val sub_modules: List<Sub_module>?
  )

  data class Preassessment_activity(
    val threshold: Int?,
    val reference: String?
  )

  /**
   * Activity and Activity1 have the same fields but are separate classes because they sit at
   * different paths, modules.activities and sub_modules.activities.
   */
  data class Activity(
    val source: String?,
    val reference: String?
  )

  data class Sub_module(
    val title: String?,
    val description: String?,
    val activities: List<Activity1>?
  )

  data class Activity1(
    val source: String?,
    val reference: String?
  )

  /**
   * The query asks for activity_library sorted ascending by title, so list order comes from the
   * server.
   */
  data class Activity_library(
    val name: String?,
    val title: String?,
    val description: String?,
    val source: String?,
    val activity_type: String?,
    val url: String?,
    val recommended_time: Int?,
    val is_learning_path_activity: Boolean?,
    val status: Status?
  )

  /**
   * The status field uses the schema type through its full name, because this nested class is also
   * called Status.
   */
  data class Status(
    val id: String?,
    val status: kaplan.usurp.medical.lp.type.Status?,
    val is_tested_out: Boolean?,
    val score: Int?
  )

  data class Config(
    val navigations: List<Navigation>?
  )

  data class Navigation(
    val navigation_type: String?,
    val title: String?,
    val url: String?,
    val is_enabled: Boolean?,
    val is_homepage: Boolean?
  )

  data class EnrollmentSession(
    val id: String,
    val name: String?,
    val startDate: Any?,
    val endDate: Any?,
    val sessionUrl: String?,
    val deliveryType: String?,
    val description: String?,
    val facility: Facility?
  )

  data class Facility(
    val name: String?,
    val location: Location?
  )

  data class Location(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zip: String?
  )

  data class OrganizationClass(
    val `class`: Class?,
    val course: Course?
  )

  data class Class(
    val id: String,
    val name: String?,
    val classCode: String?,
    val startDate: Any?,
    val endDate: Any?,
    val tenantId: String?
  )

  data class Course(
    val id: String,
    val name: String?,
    val courseCode: String?
  )

  data class OrganizationMembership(
    val organizationMembershipSettings: List<OrganizationMembershipSetting>?
  )

  data class OrganizationMembershipSetting(
    val settingName: String,
    val settingValue: String
  )

  companion object {
    const val OPERATION_ID: String =
        "2a7319e6f3a241970615521f7032ba50ca7bcf3fed05618f22bdc61fea0e7e32"

    // Each dollar sign is escaped so that Kotlin keeps $eId literally instead of interpolating it.
    // The text must request the same fields that the selections and adapters expect.
    val OPERATION_DOCUMENT: String
      get() = "query getActivityData(\$eId: String!) { enrollment(id: \$eId) { startDate endDate isExpired syllabus { id title name description learning_path { id name modules { title description preassessment_activity { threshold reference } activities { source reference } sub_modules { title description activities { source reference } } } } activity_library(sort: { order: ASC field: title } ) { name title description source activity_type url recommended_time is_learning_path_activity status { id status is_tested_out score } } config { navigations { navigation_type title url is_enabled is_homepage } } } enrollmentSessions { id name startDate endDate sessionUrl deliveryType description facility { name location { address1 address2 city state zip } } } organizationClass { class { id name classCode startDate endDate tenantId } course { id name courseCode } } organizationMembership { organizationMembershipSettings { settingName settingValue } } } }"

    // Must match the operation name inside the document text, getActivityData.
    const val OPERATION_NAME: String = "getActivityData"
  }
}
