/*
 * Describes, as nested lists of compiled field selections, the shape of the data one GraphQL
 * operation asks for: a single root field learn, taking the productGroupId variable, whose object
 * fields branch into course content, enrollment sessions, workshops and membership settings. Each
 * private list holds the fields picked from one object type. A field of object type points at its
 * child list through selections(), so the lists form a tree that only __root exposes. Apollo's
 * runtime walks such trees against response data, for instance when reading and writing its
 * normalized cache. Child lists sit above the parents that nest them because object properties are
 * initialized in declaration order.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.productconfig.type.Activities
import kaplan.usurp.medical.productconfig.type.ActivityFilter
import kaplan.usurp.medical.productconfig.type.ActivityLibrary
import kaplan.usurp.medical.productconfig.type.ActivityStatus
import kaplan.usurp.medical.productconfig.type.CourseConfig
import kaplan.usurp.medical.productconfig.type.Date
import kaplan.usurp.medical.productconfig.type.EnrollmentSession
import kaplan.usurp.medical.productconfig.type.Facility
import kaplan.usurp.medical.productconfig.type.GraphQLBoolean
import kaplan.usurp.medical.productconfig.type.GraphQLFloat
import kaplan.usurp.medical.productconfig.type.GraphQLID
import kaplan.usurp.medical.productconfig.type.GraphQLInt
import kaplan.usurp.medical.productconfig.type.GraphQLString
import kaplan.usurp.medical.productconfig.type.JSON
import kaplan.usurp.medical.productconfig.type.KeyResource
import kaplan.usurp.medical.productconfig.type.Learn
import kaplan.usurp.medical.productconfig.type.LearningPath
import kaplan.usurp.medical.productconfig.type.Location
import kaplan.usurp.medical.productconfig.type.OrganizationMembership
import kaplan.usurp.medical.productconfig.type.OrganizationMembershipSetting
import kaplan.usurp.medical.productconfig.type.PreAssessmentActivity
import kaplan.usurp.medical.productconfig.type.RecipeFilter
import kaplan.usurp.medical.productconfig.type.Status
import kaplan.usurp.medical.productconfig.type.SubModule
import kaplan.usurp.medical.productconfig.type.Syllabus
import kaplan.usurp.medical.productconfig.type.Topic
import kaplan.usurp.medical.productconfig.type.TopicSettings
import kaplan.usurp.medical.productconfig.type.TopicSortOrder
import kaplan.usurp.medical.productconfig.type.Workshop

/**
 * Holds only immutable lists, built once when the object is first accessed, with no methods or
 * mutable state, so every use shares the same tree.
 */
object CalendarGetAllDataPPIQuerySelections {
  /**
   * Fields read from the single PreAssessmentActivity object under each module; threshold is a
   * nullable Int and reference a nullable String. Like every list below __root, it ends with a
   * non-null __typename, so each object in the response carries its GraphQL type name.
   */
  private val __preassessment_activity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "threshold",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Items of the activities list at module level, nested by __modules; source and reference are
   * both nullable Strings with no further nesting.
   */
  private val __activities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Holds the same three fields as __activities, but this list is the one nested under each
   * sub-module by __sub_modules, so editing one list leaves the other unchanged.
   */
  private val __activities1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Sub-module fields; activities is a nullable list of nullable Activities objects read through
   * __activities1, so each sub-module carries its own activities beside its title and description.
   */
  private val __sub_modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type.list()
    ).selections(__activities1)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Topics attached to a module, each picked as a name and a title, both nullable Strings.
   */
  private val __topics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of each module in a learning path, combining plain leaf fields with four nested
   * selections: one preassessment_activity object and three lists, activities, sub_modules and
   * topics. Apart from __typename every field here is nullable, including id, which is a plain
   * String rather than an ID.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "preassessment_activity",
      type = PreAssessmentActivity.type
    ).selections(__preassessment_activity)
    .build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type.list()
    ).selections(__activities)
    .build(),
    CompiledField.Builder(
      name = "sub_modules",
      type = SubModule.type.list()
    ).selections(__sub_modules)
    .build(),
    CompiledField.Builder(
      name = "topics",
      type = Topic.type.list()
    ).selections(__topics)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entries of the recommendedTopicSortOrder list: a topic name paired with an Int order, both
   * nullable.
   */
  private val __recommendedTopicSortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entries of topicSortOrder, the same name and order shape as the recommended list, kept as a
   * separate list bound to its own field in __topicSettings.
   */
  private val __topicSortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Topic settings of a learning path: two lists of TopicSortOrder, the recommended order and the
   * current order, plus the nullable isTopicSettingsOutOfSync flag, all read side by side from one
   * object.
   */
  private val __topicSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedTopicSortOrder",
      type = TopicSortOrder.type.list()
    ).selections(__recommendedTopicSortOrder)
    .build(),
    CompiledField.Builder(
      name = "isTopicSettingsOutOfSync",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "topicSortOrder",
      type = TopicSortOrder.type.list()
    ).selections(__topicSortOrder)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Learning path of the course; id is a non-null ID, so a path object without an id does not
   * satisfy this selection. The modules field names its Module type by its full package path, and
   * default_study_hours_per_week is a nullable Float.
   */
  private val __learning_path: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtype",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "default_study_hours_per_week",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "modules",
      type = kaplan.usurp.medical.productconfig.type.Module.type.list()
    ).selections(__modules)
    .build(),
    CompiledField.Builder(
      name = "topicSettings",
      type = TopicSettings.type
    ).selections(__topicSettings)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-activity status: status has type Status with no child selection, so it arrives as one leaf
   * value, unlike the enclosing ActivityStatus object. is_tested_out and score are nullable.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = Status.type
    ).build(),
    CompiledField.Builder(
      name = "is_tested_out",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entries of the course's activity library. tags and key_resources are nullable lists of
   * nullable Strings, unlike config's keyResources, which holds objects. status is the only nested
   * object, read through __status.
   */
  private val __activity_library: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activity_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipe_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recommended_time",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "is_learning_path_activity",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ActivityStatus.type
    ).selections(__status)
    .build(),
    CompiledField.Builder(
      name = "is_new_tab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enrollment_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "collection_name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key_resources",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Key resource objects listed in the course config, each a nullable name and title.
   */
  private val __keyResources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Recipe filters inside an activity filter; recipeTypes is a nullable list of nullable Strings
   * next to a display title.
   */
  private val __recipeFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipeTypes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Activity filters of the course config, each with an activityType, a title and its own list of
   * recipe filters, giving two levels of nesting: config, then activityFilters, then
   * recipeFilters.
   */
  private val __activityFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activityType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeFilters",
      type = RecipeFilter.type.list()
    ).selections(__recipeFilters)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Course config; tagBreakdown has type JSON and no child selection, so its whole value is taken
   * as a single scalar, whatever structure it holds. keyResources and activityFilters are nested
   * lists.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keyResources",
      type = KeyResource.type.list()
    ).selections(__keyResources)
    .build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "activityFilters",
      type = ActivityFilter.type.list()
    ).selections(__activityFilters)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the course object, whose type is Syllabus. activity_library carries a fixed sort
   * argument built from a literal map of order ASC and field title, not from a variable, so each
   * execution of this selection sends the same sort. id is a non-null ID; the other leaf fields
   * are nullable.
   */
  private val __course: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "learning_path",
      type = LearningPath.type
    ).selections(__learning_path)
    .build(),
    CompiledField.Builder(
      name = "activity_library",
      type = ActivityLibrary.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "sort",
          value = mapOf<String, String>("order" to "ASC", "field" to "title")
          ).build()))
    .selections(__activity_library)
    .build(),
    CompiledField.Builder(
      name = "config",
      type = CourseConfig.type
    ).selections(__config)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Address fields of a facility location, address1, address2, city, state and zip, all nullable
   * Strings.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Facility of an enrollment session: a nullable name and one nested location object.
   */
  private val __facility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).selections(__location)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Enrollment session entries; id is a non-null ID, startDate and endDate use the Date type as
   * leaves, and facility leads to a location, so address data sits three objects deep under each
   * session.
   */
  private val __enrollmentSessions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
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
      name = "sessionUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deliveryType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "systemOfRecord",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "facility",
      type = Facility.type
    ).selections(__facility)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Workshop entries. These resemble enrollment sessions but have a nullable id, sessionType in
   * place of deliveryType, and neither systemOfRecord nor a facility.
   */
  private val __workshops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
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
      name = "sessionUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sessionType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Membership settings as name and value pairs. Both settingName and settingValue are non-null
   * Strings, so every setting arrives as text whatever it represents.
   */
  private val __organizationMembershipSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settingName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settingValue",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Organization membership object; only its settings list is selected besides __typename.
   */
  private val __organizationMembership: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizationMembershipSettings",
      type = OrganizationMembershipSetting.type.list()
    ).selections(__organizationMembershipSettings)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the learn object, the hub of the tree: the course, its enrollment sessions and
   * workshops, and the organization membership, each read through its own child list.
   */
  private val __learn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = Syllabus.type
    ).selections(__course)
    .build(),
    CompiledField.Builder(
      name = "enrollmentSessions",
      type = EnrollmentSession.type.list()
    ).selections(__enrollmentSessions)
    .build(),
    CompiledField.Builder(
      name = "workshops",
      type = Workshop.type.list()
    ).selections(__workshops)
    .build(),
    CompiledField.Builder(
      name = "organizationMembership",
      type = OrganizationMembership.type
    ).selections(__organizationMembership)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The only public list and the root of the tree. It has no __typename of its own. learn takes
   * productGroupId as a CompiledVariable, so the value is looked up by that name among the
   * operation's variables at execution time; the name must match the variable the operation
   * declares, unlike the literal sort argument in __course.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learn",
      type = Learn.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "productGroupId",
          value = CompiledVariable("productGroupId")
          ).build()))
    .selections(__learn)
    .build()
  )
}
