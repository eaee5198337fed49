/*
 * Defines a GraphQL query that fetches quiz history for a set of enrollments, along with the types
 * its response is read into. The Apollo runtime writes the optional variable through
 * serializeVariables, sends the document text or its id, and decodes the reply through adapter()
 * into Data. The history entries of Data nest Score, ScoreByPoints and Taxonomy objects.
 */
package kaplan.usurp.medical.performance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryQuery_ResponseAdapter
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryQuery_VariablesAdapter
import kaplan.usurp.medical.performance.selections.GetQuizHistoryQuerySelections

/**
 * enrollmentIds defaults to Optional.Absent, which Apollo treats as not provided, unlike
 * Optional.Present(null); list items may be null, as the [String] type in the document allows.
 */
data class GetQuizHistoryQuery(
  val enrollmentIds: Optional<List<String?>> = Optional.Absent
) : Query<GetQuizHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Delegates to the generated variables adapter, so a new constructor variable must also be
    // added there and in OPERATION_DOCUMENT.
    GetQuizHistoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetQuizHistoryQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named data carries the generated selections, which the runtime can use to walk
   * the response, for example when normalizing it into a cache.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = kaplan.usurp.medical.performance.type.Query.type
    ).selections(GetQuizHistoryQuerySelections.__root)
        .build()
  }

  /**
   * Both the list and its elements are nullable, so callers must handle a missing list and null
   * entries.
   */
  data class Data(
    val history: List<History?>?
  ) : Query.Data

  /**
   * Every field except __typename is nullable, and __typename is always selected in the query
   * text.
   */
  data class History(
    val __typename: String,
    val id: String?,
    val enrollmentId: String?,
    val title: String?,
    val status: String?,
    val recipeName: String?,
    val recipeType: String?,
    val isScoreBasedReporting: Boolean?,
    val isTimerMode: Boolean?,
    val isTutorMode: Boolean?,
    val isComplete: Boolean?,
    val isReviewed: Boolean?,
    val startDate: String?,
    val completeDate: String?,
    val countQuestions: Int?,
    val countPendingReview: Int?,
    val score: Score?,
    val scoreByPoints: ScoreByPoints?,
    val tags: List<String?>?,
    val topics: List<String?>?,
    val taxonomy: Taxonomy?
  )

  data class Score(
    val __typename: String,
    val total: Int?,
    val percentageCorrect: Double?,
    val scaledScore: Int?,
    val mastery: Boolean?,
    val correct: Int?,
    val incorrect: Int?,
    val unseen: Int?,
    val omitted: Int?
  )

  data class ScoreByPoints(
    val __typename: String,
    val scoreTotal: Int?,
    val maxScore: Int?,
    val percentageCorrectByScore: Double?
  )

  data class Taxonomy(
    val __typename: String,
    val tag_0: List<String?>?,
    val tag_1: List<String?>?,
    val tag_2: List<String?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "1d4b7bddfcf8902e3dd5d8c824e258b8ff4744467a6656e58c1d3e43eb033bf6"

    /**
     * The data classes above must stay in step with this text, because the response adapter reads
     * the fields it selects.
     */
    val OPERATION_DOCUMENT: String =
        "query getQuizHistory(\$enrollmentIds: [String]) { history(enrollmentIds: \$enrollmentIds) { __typename id enrollmentId title status recipeName recipeType isScoreBasedReporting isTimerMode isTutorMode isComplete isReviewed startDate completeDate countQuestions countPendingReview score { __typename total percentageCorrect scaledScore mastery correct incorrect unseen omitted } scoreByPoints { __typename scoreTotal maxScore percentageCorrectByScore } tags topics taxonomy { __typename tag_0 tag_1 tag_2 } } }"

    /**
     * Matches the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getQuizHistory"
  }
}
