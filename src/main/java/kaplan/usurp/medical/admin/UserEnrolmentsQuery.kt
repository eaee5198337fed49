/*
 * Apollo query class that Apollo's runtime drives. It supplies the operation's text, name and id,
 * writes the single id variable through UserEnrolmentsQuery_VariablesAdapter, and parses the
 * response data into the nested classes through UserEnrolmentsQuery_ResponseAdapter. The nested
 * classes mirror the document's selection one to one, so a field added to the document needs a
 * matching property here and matching changes in the adapters and selections.
 */
package kaplan.usurp.medical.admin

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.admin.adapter.UserEnrolmentsQuery_ResponseAdapter
import kaplan.usurp.medical.admin.adapter.UserEnrolmentsQuery_VariablesAdapter
import kaplan.usurp.medical.admin.selections.UserEnrolmentsQuerySelections

/**
 * The active enrollments of one user, grouped by organization membership.
 */
data class UserEnrolmentsQuery(
  val id: String,
) : Query<UserEnrolmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserEnrolmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it opens and closes the response's JSON object around the
   * fields.
   */
  override fun adapter(): Adapter<Data> = UserEnrolmentsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field and its selections, which Apollo's normalized cache uses to read and
   * write Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.admin.type.Query.type
  )
    .selections(UserEnrolmentsQuerySelections.__root)
    .build()

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val id: String?,
    val organizationMemberships: List<OrganizationMembership>?,
  )

  data class OrganizationMembership(
    val organization: Organization?,
    val role: Role?,
    val enrollments: List<Enrollment>?,
  )

  /**
   * startDate and endDate are Any?, so callers must check their runtime type before using them.
   */
  data class Enrollment(
    val id: String?,
    val startDate: Any?,
    val endDate: Any?,
    val isExpired: Boolean?,
    val status: String?,
    val organizationClassId: String?,
    val organizationClass: OrganizationClass?,
  )

  data class Organization(
    val id: String?,
    val name: String?,
  )

  data class Role(
    val id: String?,
    val name: String?,
  )

  data class OrganizationClass(
    val `class`: Class?,
    val course: Course?,
  )

  data class Class(
    val id: String?,
    val name: String?,
  )

  data class Course(
    val id: String?,
    val name: String?,
    val courseCode: String?,
    val productGroup: ProductGroup?,
  )

  /**
   * __typename is the only non-null property because GraphQL always returns it.
   */
  data class ProductGroup(
    val __typename: String,
    val id: String?,
    val sourceId: String?,
    val name: String?,
    val title: String?,
  )

  /**
   * ${'$'} puts a literal dollar sign into the document, since a bare $id would be a Kotlin string
   * template. The document asks only for enrollments with isActive: true.
   */
  companion object {
    const val OPERATION_ID: String =
        "e6e6f465e423c1d3350ad377f3b86fa123545bd70beaf9ca2e12184dd61ca53d"

    /**
     * Rebuilt from UserEnrolmentsQuerySelections.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query UserEnrolments(${'$'}id: ID!) { user(id: ${'$'}id) { id organizationMemberships { organization { id name } role { id name } enrollments(isActive: true) { id startDate endDate isExpired status organizationClassId organizationClass { class { id name } course { id name courseCode productGroup { __typename id sourceId name title } } } } } } }"

    const val OPERATION_NAME: String = "UserEnrolments"
  }
}
