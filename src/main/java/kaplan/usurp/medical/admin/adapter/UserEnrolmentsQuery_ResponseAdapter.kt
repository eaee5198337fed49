/*
 * Converts the JSON response of a user-enrolments query into the UserEnrolmentsQuery model tree
 * and back, with one adapter object per nested type. Data reads the top-level user, a user holds
 * organization memberships, and each membership holds an organization, a role and enrollments.
 * Each enrollment points to an organization class made of a class and a course, and the course
 * points to a product group. Every fromJson starts its fields as null, loops on selectName against
 * RESPONSE_NAMES, sends each matched index to that field's adapter, and builds the model only
 * after the loop ends. The objects keep no mutable state beyond read-only name lists, so one
 * instance serves every call.
 */
package kaplan.usurp.medical.admin.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.admin.UserEnrolmentsQuery

public object UserEnrolmentsQuery_ResponseAdapter {
  public object Data : Adapter<UserEnrolmentsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when arms in
     * fromJson match on, so inserting or reordering a name means renumbering those arms too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Data {
      // Starting at null means a key absent from the response leaves the property null instead of
      // failing the read.
      var user: UserEnrolmentsQuery.User? = null

      while (true) {
        // Any result other than a listed index ends the loop, which is how the reader leaves the
        // object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around User.fromJson, and nullable()
          // turns a JSON null into a null user without calling into User at all.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      // The model is built only after the loop, so the keys may arrive in any order.
      return UserEnrolmentsQuery.Data(
        user = user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Data,
    ) {
      // No braces are written here: the enclosing object must be opened and closed by the caller,
      // as obj() does for each nested adapter below.
      writer.name("user")
      // The "user" key is always emitted, and a null user becomes an explicit JSON null rather
      // than being left out.
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<UserEnrolmentsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "organizationMemberships",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.User {
      // Fields the response omits stay null, and User is built with them as null.
      var id: String? = null
      var organizationMemberships: List<UserEnrolmentsQuery.OrganizationMembership?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list and each element in it are separately nullable. A null element is dropped
          // when the User is built, as its callers take non-null elements; a null list stays null.
          1 -> organizationMemberships = OrganizationMembership.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.User(
        id = id,
        organizationMemberships = organizationMemberships?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.User,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("organizationMemberships")
      // The list written here is the filtered one from fromJson, so a response array [m1, null,
      // m2] is written back as a two-element array; the round trip does not reproduce the nulls.
      OrganizationMembership.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.organizationMemberships)
    }
  }

  public object OrganizationMembership : Adapter<UserEnrolmentsQuery.OrganizationMembership> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "organization",
      "role",
      "enrollments",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.OrganizationMembership {
      var organization: UserEnrolmentsQuery.Organization? = null
      // Organization and role are separate optional objects; either may be null while the other is
      // present, and nothing here checks one against the other.
      var role: UserEnrolmentsQuery.Role? = null
      var enrollments: List<UserEnrolmentsQuery.Enrollment?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> organization = Organization.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> role = Role.obj().nullable().fromJson(reader, customScalarAdapters)
          // As with organizationMemberships, both the list and its elements may be null; null
          // elements are dropped when the membership is built.
          2 -> enrollments = Enrollment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      // As with organizationMemberships, a null enrollments list stays null, while an empty list
      // stays empty.
      return UserEnrolmentsQuery.OrganizationMembership(
        organization = organization,
        role = role,
        enrollments = enrollments?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.OrganizationMembership,
    ) {
      writer.name("organization")
      Organization.obj().nullable().toJson(writer, customScalarAdapters, value.organization)
      writer.name("role")
      Role.obj().nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("enrollments")
      // Same round-trip behaviour as organizationMemberships: null elements dropped on read are
      // not written back.
      Enrollment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.enrollments)
    }
  }

  public object Enrollment : Adapter<UserEnrolmentsQuery.Enrollment> {
    /**
     * Seven names map to indices 0 to 6; for example "isExpired" sits at position 3, so selectName
     * returns 3 and arm 3 reads it as a Boolean.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "startDate",
      "endDate",
      "isExpired",
      "status",
      "organizationClassId",
      "organizationClass",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Enrollment {
      var id: String? = null
      // startDate and endDate are typed Any?: NullableAnyAdapter keeps whatever untyped value the
      // reader produces instead of parsing a date, so callers must interpret it themselves.
      var startDate: Any? = null
      var endDate: Any? = null
      var isExpired: Boolean? = null
      var status: String? = null
      var organizationClassId: String? = null
      var organizationClass: UserEnrolmentsQuery.OrganizationClass? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // isExpired and status are stored as the response reports them; nothing here derives
          // isExpired from endDate.
          3 -> isExpired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // organizationClassId is kept separately from the nested organizationClass, and the two
          // are not compared, so either can be null independently.
          5 -> organizationClassId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> organizationClass = OrganizationClass.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      // Every property is passed through unchanged; unlike the list fields above, no filtering or
      // conversion happens in this model.
      return UserEnrolmentsQuery.Enrollment(
        id = id,
        startDate = startDate,
        endDate = endDate,
        isExpired = isExpired,
        status = status,
        organizationClassId = organizationClassId,
        organizationClass = organizationClass
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Enrollment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      // Writing back through NullableAnyAdapter emits the same untyped value that reading
      // produced, so dates keep whatever form the response used.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("isExpired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("organizationClassId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organizationClassId)
      writer.name("organizationClass")
      OrganizationClass.obj().nullable().toJson(writer, customScalarAdapters, value.organizationClass)
    }
  }

  public object Organization : Adapter<UserEnrolmentsQuery.Organization> {
    /**
     * Organization, Role and Class share the id/name shape but each stays a separate adapter
     * because each builds a different model type.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Organization {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both values are optional strings, so an organization with only an id, or only a name,
          // is still built.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.Organization(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Organization,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Role : Adapter<UserEnrolmentsQuery.Role> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Role {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty role object in the response yields a Role with both fields null rather than a
          // null role.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.Role(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Role,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object OrganizationClass : Adapter<UserEnrolmentsQuery.OrganizationClass> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "class",
      "course",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.OrganizationClass {
      // The local and the model property are backquoted because class is a Kotlin keyword; the
      // JSON key at index 0 is plain "class".
      var `class`: UserEnrolmentsQuery.Class? = null
      var course: UserEnrolmentsQuery.Course? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null class and a null course are independent; an organization class can carry one,
          // both or neither.
          0 -> `class` = Class.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> course = Course.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.OrganizationClass(
        `class` = `class`,
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.OrganizationClass,
    ) {
      // The written key is the plain string "class", matching the name read at index 0.
      writer.name("class")
      Class.obj().nullable().toJson(writer, customScalarAdapters, value.`class`)
      writer.name("course")
      Course.obj().nullable().toJson(writer, customScalarAdapters, value.course)
    }
  }

  public object Class : Adapter<UserEnrolmentsQuery.Class> {
    /**
     * Same two-name layout as Organization and Role, so the indices 0 and 1 mean id and name here
     * too.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Class {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.Class(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Class,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Course : Adapter<UserEnrolmentsQuery.Course> {
    /**
     * Four names map to indices 0 to 3, with productGroup at 3 being the only nested object in a
     * course.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "courseCode",
      "productGroup",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.Course {
      var id: String? = null
      var name: String? = null
      var courseCode: String? = null
      var productGroup: UserEnrolmentsQuery.ProductGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> courseCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // productGroup goes through obj() and nullable() like the other nested objects, so a
          // JSON null leaves the course with no product group.
          3 -> productGroup = ProductGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      return UserEnrolmentsQuery.Course(
        id = id,
        name = name,
        courseCode = courseCode,
        productGroup = productGroup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.Course,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("courseCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.courseCode)
      writer.name("productGroup")
      // productGroup is written last, in the same position it holds in RESPONSE_NAMES.
      ProductGroup.obj().nullable().toJson(writer, customScalarAdapters, value.productGroup)
    }
  }

  public object ProductGroup : Adapter<UserEnrolmentsQuery.ProductGroup> {
    /**
     * This is the only adapter that lists "__typename", and it puts it at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "sourceId",
      "name",
      "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserEnrolmentsQuery.ProductGroup {
      var __typename: String? = null
      var id: String? = null
      var sourceId: String? = null
      var name: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other scalar in this file, __typename is read with the non-nullable
          // StringAdapter, matching the non-null __typename property of the model.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break
        }
      }

      // If the "__typename" key never appeared, the local is still null and !! throws a
      // NullPointerException, which propagates out through the enclosing adapters instead of
      // yielding a partial ProductGroup.
      return UserEnrolmentsQuery.ProductGroup(
        __typename = __typename!!,
        id = id,
        sourceId = sourceId,
        name = name,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserEnrolmentsQuery.ProductGroup,
    ) {
      writer.name("__typename")
      // Because the model property is non-null, __typename is always written as a string, never as
      // JSON null.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sourceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
      writer.name("name")
      // name and title are separate optional strings; neither is used as a fallback for the other.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
