/*
 * Defines an Apollo GraphQL query that fetches the enrollmentId of a course access record for a
 * given studentId. Apollo identifies the operation through id, document and name. It writes
 * studentId through the variables adapter in serializeVariables. It parses the response JSON into
 * Data through adapter. Both course_access and enrollmentId are nullable, so callers must handle
 * either being absent. rootField describes the selection set under the schema's Query type.
 */
package kaplan.usurp.medical.ke

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.ke.adapter.GetCourseAccessQuery_ResponseAdapter
import kaplan.usurp.medical.ke.adapter.GetCourseAccessQuery_VariablesAdapter
import kaplan.usurp.medical.ke.selections.GetCourseAccessQuerySelections

data class GetCourseAccessQuery (val studentId: String) : Query<GetCourseAccessQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "fab69ad84311beb06d50c6d069cc5e2b09747b7021407b18488ff0f263d35f50"
        const val OPERATION_NAME: String = "getCourseAccess"
        /**
         * ${'$'} yields a literal dollar sign, so the sent text reads $studentId. The server
         * receives it as courseAccessId and the result is aliased to course_access.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getCourseAccess(${'$'}studentId: String!) { course_access: CourseAccess(courseAccessId: ${'$'}studentId) { enrollmentId } }"
    }

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCourseAccessQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    override fun adapter(): Adapter<Data> = GetCourseAccessQuery_ResponseAdapter.Data.obj()
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = kaplan.usurp.medical.ke.type.Query.type
    )
        .selections(GetCourseAccessQuerySelections.__root)
        .build()

    data class Data(
        val course_access: Course_access?
    ) : Query.Data

    data class Course_access(
        val enrollmentId: Int?
    )
}
