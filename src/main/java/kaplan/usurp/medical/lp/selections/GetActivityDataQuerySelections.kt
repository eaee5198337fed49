/*
 * Describes, as a nested tree of Apollo CompiledField objects, a GraphQL query that loads one
 * enrollment by id. The query also loads the enrollment's syllabus, learning-path modules,
 * activity library and course navigation, along with sessions with facility location, class and
 * course details, and membership settings. __root is public. Every other list is a private child
 * selection set attached to its parent field via selections(), and each is declared before its
 * user because object properties initialize top to bottom. Unlike
 * GetActivityDataForPPIQuerySelections, no level here requests __typename. Names such as __course
 * and __status repeat across the two objects but are private, so each object keeps its own,
 * differing field sets.
 */
package kaplan.usurp.medical.lp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.lp.type.Activities
import kaplan.usurp.medical.lp.type.ActivityLibrary
import kaplan.usurp.medical.lp.type.ActivityStatus
import kaplan.usurp.medical.lp.type.Course
import kaplan.usurp.medical.lp.type.CourseConfig
import kaplan.usurp.medical.lp.type.CourseNavigationItem
import kaplan.usurp.medical.lp.type.Date
import kaplan.usurp.medical.lp.type.Enrollment
import kaplan.usurp.medical.lp.type.EnrollmentSession
import kaplan.usurp.medical.lp.type.Facility
import kaplan.usurp.medical.lp.type.GraphQLBoolean
import kaplan.usurp.medical.lp.type.GraphQLID
import kaplan.usurp.medical.lp.type.GraphQLInt
import kaplan.usurp.medical.lp.type.GraphQLString
import kaplan.usurp.medical.lp.type.LearningPath
import kaplan.usurp.medical.lp.type.Location
import kaplan.usurp.medical.lp.type.OrganizationClass
import kaplan.usurp.medical.lp.type.OrganizationMembership
import kaplan.usurp.medical.lp.type.OrganizationMembershipSetting
import kaplan.usurp.medical.lp.type.PreAssessmentActivity
import kaplan.usurp.medical.lp.type.Status
import kaplan.usurp.medical.lp.type.SubModule
import kaplan.usurp.medical.lp.type.Syllabus
import kaplan.usurp.medical.lp.type.Module
import kaplan.usurp.medical.lp.type.Class

/**
 * The lists read leaf to root. Preassessment and activity lists feed __modules and __sub_modules,
 * and those feed __learning_path. __learning_path, __activity_library and __config feed
 * __syllabus. __syllabus then joins the session, class and membership lists under __enrollment,
 * which __root wraps.
 */
object GetActivityDataQuerySelections {
    /**
     * Pre-assessment of a module: an integer threshold and a reference string, both nullable.
     */
    private val __preassessment_activity: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "threshold",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "reference",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Source and reference of each activity listed directly on a module.
     */
    private val __activities: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "source",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "reference",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Same two fields as __activities, kept as a separate list used only by a sub-module's
     * activities field; editing one list leaves the other unchanged.
     */
    private val __activities1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "source",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "reference",
            type = GraphQLString.type
        ).build()
    )

    /**
     * A sub-module's title and description, plus its activities list, which nests __activities1.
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
            .build()
    )

    /**
     * One module: text fields, an optional preassessment_activity object, a list of direct
     * activities and a list of sub-modules, each with its own sub-selection. Activities therefore
     * appear at two depths, directly under a module and one level lower under each sub-module.
     */
    private val __modules: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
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
            .build()
    )

    /**
     * Learning path fields; id is declared non-null, while name and the modules list may be null.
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
            name = "modules",
            type = Module.type.list()
        ).selections(__modules)
            .build()
    )

    /**
     * Activity status fields. This list omits the __typename that the other object's __status
     * includes; otherwise id, status, is_tested_out and score match.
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
        ).build()
    )

    /**
     * Activity library entry fields. Compared with GetActivityDataForPPIQuerySelections it
     * requests fewer, leaving out tags, recipe_type, is_new_tab, enrollment_id and
     * collection_name. Its status field nests __status.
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
            .build()
    )

    /**
     * One navigation entry of the course config: type, title, url and the boolean flags is_enabled
     * and is_homepage, all nullable.
     */
    private val __navigations: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "navigation_type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "is_enabled",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "is_homepage",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * Course config exposes only its list of navigation items.
     */
    private val __config: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "navigations",
            type = CourseNavigationItem.type.list()
        ).selections(__navigations)
            .build()
    )

    /**
     * Syllabus fields: a non-null id, text fields, the learning path tree, the activity library
     * and the config navigation. The activity library is sorted by a literal argument of order ASC
     * on field title; with titles "Quiz 2" and "Intro", the server is asked to return "Intro"
     * first. Because the sort map is fixed here, a different ordering means editing this argument.
     */
    private val __syllabus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "name",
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
        ).arguments(
            listOf(
                CompiledArgument.Builder("sort", mapOf("order" to "ASC", "field" to "title")).build()
            )
        ).selections(__activity_library)
            .build(),
        CompiledField.Builder(
            name = "config",
            type = CourseConfig.type
        ).selections(__config)
            .build()
    )

    /**
     * Postal address of a facility; every part, including zip, is a nullable string.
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
        ).build()
    )

    /**
     * Facility name plus its location, which nests __location.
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
            .build()
    )

    /**
     * One enrollment session: a non-null id, name, Date-typed start and end, session url, delivery
     * type, description, and the facility where it is held.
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
            name = "facility",
            type = Facility.type
        ).selections(__facility)
            .build()
    )

    /**
     * Class details with a non-null id; tenantId uses the ID type rather than String, and both
     * dates use Date.
     */
    private val __class: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "classCode",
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
            name = "tenantId",
            type = GraphQLID.type
        ).build()
    )

    /**
     * Course identity inside an organization class: non-null id, name and courseCode. It is a
     * Course-typed selection, separate from the Syllabus-typed course used by the other object.
     */
    private val __course: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "courseCode",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Organization class joins a class and a course, each with its own sub-selection.
     */
    private val __organizationClass: List<CompiledSelection> = listOf(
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
     * Key-value pair of a membership setting. Both settingName and settingValue are declared
     * non-null, unlike most fields in this object.
     */
    private val __organizationMembershipSettings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "settingName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "settingValue",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Membership exposes only its settings list; the list and its elements are nullable, while
     * each element's name and value are not.
     */
    private val __organizationMembership: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "organizationMembershipSettings",
            type = OrganizationMembershipSetting.type.list()
        ).selections(__organizationMembershipSettings)
            .build()
    )

    /**
     * Top-level enrollment fields: start and end dates and isExpired. It then holds four nested
     * objects, syllabus, enrollmentSessions, organizationClass and organizationMembership, each
     * drawing its fields from the lists above.
     */
    private val __enrollment: List<CompiledSelection> = listOf(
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
            name = "syllabus",
            type = Syllabus.type
        ).selections(__syllabus)
            .build(),
        CompiledField.Builder(
            name = "enrollmentSessions",
            type = EnrollmentSession.type.list()
        ).selections(__enrollmentSessions)
            .build(),
        CompiledField.Builder(
            name = "organizationClass",
            type = OrganizationClass.type
        ).selections(__organizationClass)
            .build(),
        CompiledField.Builder(
            name = "organizationMembership",
            type = OrganizationMembership.type
        ).selections(__organizationMembership)
            .build()
    )

    /**
     * Public root. The enrollment field's argument is named id, but its value is bound to the
     * operation variable eId, so the two names differ and the variable must be supplied as eId.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "enrollment",
            type = Enrollment.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("id", CompiledVariable("eId")).build()
            )
        ).selections(__enrollment)
            .build()
    )
}
