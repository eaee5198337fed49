/*
 * Defines a GraphQL query that fetches a user's quiz history, optionally filtered by product
 * group, status and recipe types. The three optional variables are written to JSON by the
 * variables adapter. The response is parsed into `Data`, a list of `History` rows, by the response
 * adapter. The operation's text, id and name come from the companion constants, and `rootField`
 * supplies the selection tree used when reading or writing a normalized cache.
 */
package kaplan.usurp.medical.performance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryPPIQuery_ResponseAdapter
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryPPIQuery_VariablesAdapter
import kaplan.usurp.medical.performance.selections.GetQuizHistoryPPIQuerySelections
import kaplan.usurp.medical.performance.type.Status

/**
 * `Optional.Absent` leaves a variable out of the request entirely, unlike
 * `Optional.Present(null)`, which sends an explicit null.
 */
data class GetQuizHistoryPPIQuery(
  val productGroupId: Optional<String?> = Optional.Absent,
  val status: Optional<Status?> = Optional.Absent,
  val recipeTypes: Optional<List<String?>?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetQuizHistoryPPIQuery.Data> {
  data class Data(
    val history: List<History>?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Every field is nullable except `__typename`, which the document always selects.
   */
  data class History(
    val id: String?,
    val enrollmentId: String?,
    val title: String?,
    val recipeType: String?,
    val isTimerMode: Boolean?,
    val isTutorMode: Boolean?,
    val isReviewed: Boolean?,
    val countQuestions: Int?,
    val tags: List<String>?,
    val completeDate: String?,
    val score: Score?,
    val __typename: String,
  )

  /**
   * Holds the `percentageCorrect` and `total` values from the `score` fragment, next to the
   * `__typename` the query selects on `Score`.
   */
  data class Score(
    val __typename: String,
    val score: kaplan.usurp.medical.performance.fragment.Score,
  )

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetQuizHistoryPPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetQuizHistoryPPIQuery_ResponseAdapter.Data.obj()

  /**
   * The root is typed as `Query` and uses the generated selections; these must stay in step with
   * `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.performance.type.Query.type
  ).selections(
    selections = GetQuizHistoryPPIQuerySelections.__root
  ).build()

  companion object {
    const val OPERATION_ID: String = "39b63676a09e97daee1dca12640454b3e5f4f5538808129dfe6a170363cce031"

    // The fragment definition is appended after the query body. Changing this text without also
    // changing the adapters and selections would break response parsing.
    val OPERATION_DOCUMENT: String =
        "query getQuizHistoryPPI(\$productGroupId: ID, \$status: Status, " +
        "\$recipeTypes: [String]) { history(productGroupId: \$productGroupId, status: \$status, " +
        "recipeTypes: \$recipeTypes) { id enrollmentId title recipeType isTimerMode isTutorMode " +
        "isReviewed countQuestions tags completeDate score { __typename ...score } __typename } }  " +
        "fragment score on Score { percentageCorrect total __typename }"

    const val OPERATION_NAME: String = "getQuizHistoryPPI"
  }
}
