/*
 * Describes, as a fixed tree, which fields a query for a user's enrolments asks for. The tree
 * starts from one user looked up by id and goes through the user's organization memberships. For
 * each membership it takes the organization, the role and the enrollments, and from each
 * enrollment it goes on to its class and course, ending at the course's product group. Each
 * private list holds the fields picked on one object type and is attached under its parent field
 * by selections(). __root is the only public entry point, and the tree is built once when the
 * object is first loaded.
 */
package kaplan.usurp.medical.admin.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.admin.type.Class
import kaplan.usurp.medical.admin.type.Course
import kaplan.usurp.medical.admin.type.Date
import kaplan.usurp.medical.admin.type.Enrollment
import kaplan.usurp.medical.admin.type.GraphQLBoolean
import kaplan.usurp.medical.admin.type.GraphQLID
import kaplan.usurp.medical.admin.type.GraphQLString
import kaplan.usurp.medical.admin.type.Organization
import kaplan.usurp.medical.admin.type.OrganizationClass
import kaplan.usurp.medical.admin.type.OrganizationMembership
import kaplan.usurp.medical.admin.type.ProductGroup
import kaplan.usurp.medical.admin.type.Role
import kaplan.usurp.medical.admin.type.User

object UserEnrolmentsQuerySelections {
  /**
   * Leaf lists come first because object properties initialize from top to bottom, so a list must
   * be declared before any list that nests it.
   */
  private val __organization = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __role = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  private val __class = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename here is the only field in the whole tree marked notNull(); every other field keeps
   * its nullable scalar or object type.
   */
  private val __productGroup = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "sourceId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __course = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "courseCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroup",
      type = ProductGroup.type
    ).selections(__productGroup)
    .build()
  )

  /**
   * An organization class joins a class and a course, and both branches are selected side by side,
   * each with its own nested list.
   */
  private val __organizationClass = listOf(
    CompiledField.Builder(
      name = "class",
      type = Class.type
    ).selections(__class)
    .build(),
    CompiledField.Builder(
      name = "course",
      type = Course.type
    ).selections(__course)
    .build()
  )

  /**
   * organizationClassId is requested next to the nested organizationClass object, so the raw id
   * comes back alongside the resolved class and course.
   */
  private val __enrollments = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "isExpired",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "organizationClassId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "organizationClass",
      type = OrganizationClass.type
    ).selections(__organizationClass)
    .build()
  )

  /**
   * enrollments gets the literal argument isActive = true, fixed in the selection rather than
   * bound to a variable, so callers have no way to change it through this query.
   */
  private val __organizationMemberships = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).selections(__organization)
    .build(),
    CompiledField.Builder(
      name = "role",
      type = Role.type
    ).selections(__role)
    .build(),
    CompiledField.Builder(
      name = "enrollments",
      type = Enrollment.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder("isActive", true).build()
    ))
    .selections(__enrollments)
    .build()
  )

  private val __user = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "organizationMemberships",
      type = OrganizationMembership.type.list()
    ).selections(__organizationMemberships)
    .build()
  )

  /**
   * The user field takes its id from the operation variable named "id", so the value must be
   * supplied under exactly that name when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    ))
    .selections(__user)
    .build()
  )
}
