/*
 * Describes, as a tree of Apollo CompiledField objects, the shape of a GraphQL query that reads
 * the learn entry for one product group, its course, and that course's activity library with each
 * activity's status. __root is the only public list. Each private list is the child selection set
 * of one field and is attached through selections(), so the tree reads bottom-up: __status feeds
 * __activity_library, which feeds __course, then __learn, then __root. Each nested selection set
 * requests a non-null __typename alongside its fields. The object holds no mutable state, and its
 * lists are built once, when the object is first accessed.
 */
package kaplan.usurp.medical.lp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.lp.type.ActivityLibrary
import kaplan.usurp.medical.lp.type.ActivityStatus
import kaplan.usurp.medical.lp.type.GraphQLBoolean
import kaplan.usurp.medical.lp.type.GraphQLID
import kaplan.usurp.medical.lp.type.GraphQLInt
import kaplan.usurp.medical.lp.type.GraphQLString
import kaplan.usurp.medical.lp.type.Learn
import kaplan.usurp.medical.lp.type.Status
import kaplan.usurp.medical.lp.type.Syllabus

/**
 * Object properties initialize in declaration order, so every child list sits above the field that
 * nests it; moving one below its parent would hand the parent a list that is not yet set during
 * initialization.
 */
object GetActivityDataForPPIQuerySelections {
    /**
     * Fields read from an activity's status object. Only __typename is non-null, so id, status,
     * is_tested_out and score may each come back null.
     */
    private val __status: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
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
     * Per-activity fields of the course's activity library. tags is a nullable list of nullable
     * strings, and the status field nests __status as its sub-selection.
     */
    private val __activity_library: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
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
        ).build()
    )

    /**
     * Course-level fields, of which only __typename and id are non-null. activity_library carries
     * a fixed sort argument of order ASC on field title, so the server is asked for activities by
     * title ascending; for example, "Anatomy" comes before "Biology". The value is a literal map
     * rather than a variable, so it is the same on every request.
     */
    private val __course: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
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
            name = "activity_library",
            type = ActivityLibrary.type.list()
        ).arguments(
            listOf(
                CompiledArgument.Builder("sort", mapOf("order" to "ASC", "field" to "title")).build()
            )
        ).selections(__activity_library)
            .build()
    )

    /**
     * The learn object exposes only the course field, typed Syllabus, which nests __course.
     */
    private val __learn: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "course",
            type = Syllabus.type
        ).selections(__course)
            .build()
    )

    /**
     * Public root selection. The learn field takes its productGroupId argument from the operation
     * variable of the same name, so the value is supplied with the query's variables when it runs
     * rather than fixed here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "learn",
            type = Learn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder("productGroupId", CompiledVariable("productGroupId")).build()
            )
        ).selections(__learn)
            .build()
    )
}
