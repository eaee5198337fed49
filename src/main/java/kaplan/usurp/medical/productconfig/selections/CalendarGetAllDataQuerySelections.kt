/*
 * Describes, as Apollo Kotlin compiled selections, the full shape of the calendar data request:
 * which fields are asked for at each level of the response, with what types and arguments. Each
 * private list is the selection set of one object type. A parent field attaches its child list
 * through selections(), so the lists form a tree whose only public entry is __root. Data is
 * requested from the single root field learn, fed by the enrollmentId variable, and flows down
 * through the course, sessions, workshops and membership settings. The lists are built once when
 * the object initializes and are only read afterwards.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import kaplan.usurp.medical.apollo.GeneratedGraphQL as CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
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
import kaplan.usurp.medical.productconfig.type.Module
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
 * Silences IDE and compiler inspections about naming and redundancy that this declaration style
 * triggers; it changes no runtime behavior.
 */
@Suppress("RemoveEmptyParenthesesFromAnnotationEntry", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier", "SimpleRedundantLet", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType")
/**
 * Object properties initialize top to bottom, and every selections() call reads a list that must
 * already exist. Keep the order from leaves at the top to the root at the bottom, and declare any
 * new nested list above the list that uses it.
 */
object CalendarGetAllDataQuerySelections {
  /**
   * Selection for a module's preassessment_activity object: threshold as a nullable Int and
   * reference as a nullable String. Every list below except __root also asks for a non-null
   * __typename, which tells the response reader the concrete type of each JSON object.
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
   * Activities attached directly to a module through the activities field in __modules.
   * Activities.type.list() means [Activities] in schema notation, so both the list and each entry
   * in it may come back null.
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
   * Has the same three fields as __activities but is its own list, used only by __sub_modules.
   * Editing one of the two does not change the other activity level.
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
   * Sub-module shape: title and description plus a nested activities list. The full path is learn
   * → course → learning_path → modules → sub_modules → activities, so source and reference here
   * sit on objects six levels below the root field.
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
    ).selections(__activities1).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Topics under a module carry only name and title; nothing else about a topic is requested at
   * this level.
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
   * Module selection, the widest in the learning path: five scalar fields, then four nested object
   * fields, each pointing at a list declared above. position is a nullable Int, so a module
   * without a position arrives as null rather than 0.
   */
  private val __modules: List<CompiledSelection> = listOf(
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
    ).selections(__preassessment_activity).build(),
    CompiledField.Builder(
      name = "activities",
      type = Activities.type.list()
    ).selections(__activities).build(),
    CompiledField.Builder(
      name = "sub_modules",
      type = SubModule.type.list()
    ).selections(__sub_modules).build(),
    CompiledField.Builder(
      name = "topics",
      type = Topic.type.list()
    ).selections(__topics).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Entry shape for recommendedTopicSortOrder: a name paired with a nullable integer order.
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
   * Has the same fields as __recommendedTopicSortOrder but serves the topicSortOrder field. Both
   * fields are typed TopicSortOrder in __topicSettings.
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
   * Topic settings pair two sort-order lists with a nullable Boolean flag. The two lists share the
   * TopicSortOrder type and differ only in which selection list they point to.
   */
  private val __topicSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedTopicSortOrder",
      type = TopicSortOrder.type.list()
    ).selections(__recommendedTopicSortOrder).build(),
    CompiledField.Builder(
      name = "isTopicSettingsOutOfSync",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "topicSortOrder",
      type = TopicSortOrder.type.list()
    ).selections(__topicSortOrder).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Learning path fields. id uses GraphQLID.type.notNull(), that is ID!, so the schema promises an
   * id on every learning path, while every other field here is nullable.
   * default_study_hours_per_week is a Float, so fractional values such as 7.5 can be returned.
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
      type = Module.type.list()
    ).selections(__modules).build(),
    CompiledField.Builder(
      name = "topicSettings",
      type = TopicSettings.type
    ).selections(__topicSettings).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-activity status under activity_library. Here id is a nullable ID, unlike the non-null ids
   * of learning_path, course and enrollmentSessions. The inner status field uses the Status type
   * with no sub-selection, so it is read as a leaf value, and score is a nullable Int.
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
   * Fields for each activity_library entry. tags and key_resources are lists of Strings with no
   * sub-selection, unlike config's keyResources, which are objects with a name and a title. status
   * is the only nested object here and is read through __status.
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
    ).selections(__status).build(),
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
   * Key resource objects under the course config: name and title only.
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
   * Recipe filter entries: recipeTypes is a nullable list of nullable Strings, and title is a
   * nullable String.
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
   * Activity filters nest their recipe filters one level down, so a course config yields the path
   * activityFilters → recipeFilters → recipeTypes.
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
    ).selections(__recipeFilters).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Course configuration. tagBreakdown is typed with the JSON scalar and has no selections, so its
   * whole value comes back as one scalar instead of a set of selected fields. keyResources and
   * activityFilters are nested object lists.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "keyResources",
      type = KeyResource.type.list()
    ).selections(__keyResources).build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "activityFilters",
      type = ActivityFilter.type.list()
    ).selections(__activityFilters).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for the course field, which has the Syllabus type; it is the largest branch under
   * learn. activity_library is the only field here with an argument. That sort argument is a fixed
   * object literal, {order: "ASC", field: "title"}, not a variable. Every execution asks for the
   * library in ascending title order, and callers cannot change this without editing the map.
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
    ).selections(__learning_path).build(),
    CompiledField.Builder(
      name = "activity_library",
      type = ActivityLibrary.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "sort",
        value = mapOf<String, Any?>(
                "order" to "ASC",
                "field" to "title"
            )
      ).build()
    )).selections(__activity_library).build(),
    CompiledField.Builder(
      name = "config",
      type = CourseConfig.type
    ).selections(__config).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Facility location: five nullable String fields, each of which may be null on its own.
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
   * A facility carries a name and a nested location read through __location.
   */
  private val __facility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Enrollment session fields. id is non-null, and startDate and endDate use the Date scalar.
   * facility links to __facility, so a session's location sits three object levels below learn:
   * enrollmentSessions → facility → location.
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
    ).selections(__facility).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Workshop entries share startDate, endDate, sessionUrl and description with enrollment
   * sessions. They have sessionType instead of deliveryType and systemOfRecord, have no facility,
   * and their id is nullable.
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
   * Settings are name–value pairs typed String! on both sides. Unlike most fields here, the schema
   * promises that each returned setting has both a settingName and a settingValue.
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
   * Organization membership exposes only its nullable list of settings, read through
   * __organizationMembershipSettings.
   */
  private val __organizationMembership: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizationMembershipSettings",
      type = OrganizationMembershipSetting.type.list()
    ).selections(__organizationMembershipSettings).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Object returned by the root learn field. It has four branches: the course, the enrollment
   * sessions, the workshops and the membership settings. All four are requested together in one
   * request.
   */
  private val __learn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "course",
      type = Syllabus.type
    ).selections(__course).build(),
    CompiledField.Builder(
      name = "enrollmentSessions",
      type = EnrollmentSession.type.list()
    ).selections(__enrollmentSessions).build(),
    CompiledField.Builder(
      name = "workshops",
      type = Workshop.type.list()
    ).selections(__workshops).build(),
    CompiledField.Builder(
      name = "organizationMembership",
      type = OrganizationMembership.type
    ).selections(__organizationMembership).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The only public list, so code outside this object reaches every other list through it. It
   * requests learn with the enrollmentId argument bound to CompiledVariable("enrollmentId"), so
   * the value is taken from the operation's variables when the request runs. The learn field's
   * type is nullable, and __root is the only list without a __typename field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "learn",
      type = Learn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()
    )).selections(__learn).build()
  )
}
