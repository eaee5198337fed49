/*
 * Describes the getActivityDataForPPI GraphQL operation to the Apollo runtime: its id, text and
 * name, how its one variable is written, and how the response is read into the nested classes.
 * serializeVariables delegates to the variables adapter, and adapter() reads the response through
 * the response adapter's Data. Data, Learn, Course, Activity_library and Status mirror the
 * selection set level by level, so a field added to the document needs a matching property and
 * adapter entry.
 */
package kaplan.usurp.medical.lp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.lp.adapter.GetActivityDataForPPIQuery_ResponseAdapter
import kaplan.usurp.medical.lp.adapter.GetActivityDataForPPIQuery_VariablesAdapter
import kaplan.usurp.medical.lp.selections.GetActivityDataForPPIQuerySelections

/**
 * The activity library of the course that a product group learns, with each activity's status.
 */
data class GetActivityDataForPPIQuery(
  val productGroupId: Optional<String?> = Optional.Absent,
) : Query<GetActivityDataForPPIQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With the default Absent productGroupId, nothing is written and the variables object stays
   * empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetActivityDataForPPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetActivityDataForPPIQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.lp.type.Query.type
  )
    .selections(GetActivityDataForPPIQuerySelections.__root)
    .build()

  /**
   * learn is nullable, so a missing or null learn gives Data(learn = null) rather than a failure.
   */
  data class Data(
    val learn: Learn?,
  ) : Query.Data

  data class Learn(
    val __typename: String,
    val course: Course?,
  )

  data class Course(
    val __typename: String,
    val id: String,
    val enrollmentId: String?,
    val title: String?,
    val description: String?,
    val activity_library: List<Activity_library?>?,
  )

  /**
   * Entries arrive ordered by title ascending, because the document asks the server to sort
   * activity_library that way; any single entry may still be null.
   */
  data class Activity_library(
    val __typename: String,
    val name: String?,
    val title: String?,
    val description: String?,
    val source: String?,
    val activity_type: String?,
    val recipe_type: String?,
    val tags: List<String?>?,
    val url: String?,
    val recommended_time: Int?,
    val is_learning_path_activity: Boolean?,
    val status: Status?,
    val is_new_tab: Boolean?,
    val enrollment_id: String?,
    val collection_name: String?,
  )

  /**
   * The status property uses the schema's Status enum, named in full because this nested class is
   * also called Status.
   */
  data class Status(
    val __typename: String,
    val id: String?,
    val status: kaplan.usurp.medical.lp.type.Status?,
    val is_tested_out: Boolean?,
    val score: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3ba0769bf9bb4c3383c42b9c6d2cd1c92e7e700c8b028b9d271e8007a3778c8f"

    /**
     * Rebuilt from GetActivityDataForPPIQuerySelections.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getActivityDataForPPI(${'$'}productGroupId: String) { learn(productGroupId: ${'$'}productGroupId) { __typename course { __typename id enrollmentId title description activity_library(sort: { order: ASC field: title } ) { __typename name title description source activity_type recipe_type tags url recommended_time is_learning_path_activity status { __typename id status is_tested_out score } is_new_tab enrollment_id collection_name } } } }"

    /**
     * Matches the name that follows the query keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getActivityDataForPPI"
  }
}
