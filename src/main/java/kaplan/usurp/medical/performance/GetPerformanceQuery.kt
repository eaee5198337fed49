/*
 * Describes one GraphQL query for the Apollo Kotlin client. The two optional list variables go
 * into the request through the variables adapter. id(), document() and name() return the companion
 * constants that identify the operation. The JSON response is parsed by the response adapter into
 * the nested data classes below, which mirror the selection set field for field. Nearly every
 * response field is nullable, so callers must handle missing values at each level.
 */
package kaplan.usurp.medical.performance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performance.adapter.GetPerformanceQuery_ResponseAdapter
import kaplan.usurp.medical.performance.adapter.GetPerformanceQuery_VariablesAdapter
import kaplan.usurp.medical.performance.selections.GetPerformanceQuerySelections

/**
 * Both variables default to Optional.Absent, which Apollo leaves out of the request;
 * Optional.Present(null) would instead send an explicit null for $enrollmentIds or $tags.
 */
data class GetPerformanceQuery(
  val enrollmentIds: Optional<List<String>> = Optional.Absent,
  val tags: Optional<List<String>> = Optional.Absent
) : Query<GetPerformanceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables with the separate variables adapter, so a new constructor property only
   * reaches the request once that adapter handles it too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPerformanceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field adapter so that Data is read from, and written to, a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPerformanceQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as compiled selections rooted at the "data" field of type Query,
   * for Apollo code that walks responses without the adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = kaplan.usurp.medical.performance.type.Query.type
    )
    .selections(GetPerformanceQuerySelections.__root)
    .build()

  /**
   * performance is null whenever the server returns no performance object, so every stat list sits
   * behind this null check.
   */
  data class Data(
    val performance: Performance?
  ) : Query.Data

  data class Performance(
    val __typename: String,
    val abilityStats: List<AbilityStat>?,
    val difficultyStats: List<DifficultyStat>?,
    val tagBreakdown: List<TagBreakdown>?,
    val yieldScales: List<YieldScale>?
  )

  data class AbilityStat(
    val __typename: String,
    val tagName: String?,
    val abilityStat: AbilityStat1?
  )

  data class AbilityStat1(
    val __typename: String,
    val min: Int?,
    val max: Int?,
    val theta: Double?,
    val error: Double?,
    val confidenceInterval: ConfidenceInterval?,
    val numberOfQuestions: Int?
  )

  data class ConfidenceInterval(
    val __typename: String,
    val min: Double?,
    val max: Double?
  )

  data class DifficultyStat(
    val __typename: String,
    val tagName: String?,
    val difficultyStat: List<DifficultyStat1>?
  )

  data class DifficultyStat1(
    val __typename: String,
    val difficulty: String?,
    val score: Double?,
    val correct: Int?,
    val incorrect: Int?,
    val total: Int?,
    val scoreTotal: Int?,
    val maxScore: Int?,
    val percentageCorrectByScore: Double?
  )

  data class TagBreakdown(
    val __typename: String,
    val tagName: String?,
    val recipeType: String?,
    val difficulty: String?,
    val available: Int?,
    val correct: Int?,
    val incorrect: Int?,
    val timeSpent: Int?,
    val scoreTotal: Int?,
    val maxScore: Int?,
    val percentageCorrectByScore: Double?,
    val itemNames: List<String>?
  )

  data class YieldScale(
    val __typename: String,
    val name: String?,
    val strands: List<Strand>?
  )

  data class Strand(
    val __typename: String,
    val name: String?,
    val proportion: Double?,
    val coefficient: Double?
  )

  companion object {
    const val OPERATION_ID: String =
        "d36e0018f0145a552c17061841fc98e2c3f0527562af2d39277b9b98cd4227ae"

    // The selection set in this string must match the data classes and the response adapter, so
    // adding a field means changing all three.
    val OPERATION_DOCUMENT: String
      get() = "query getPerformance(\$enrollmentIds: [String], \$tags: [String]) { performance(enrollmentIds: \$enrollmentIds, tags: \$tags) { __typename abilityStats { __typename tagName abilityStat { __typename min max theta error confidenceInterval { __typename min max } numberOfQuestions } } difficultyStats { __typename tagName difficultyStat { __typename difficulty score correct incorrect total scoreTotal maxScore percentageCorrectByScore } } tagBreakdown { __typename tagName recipeType difficulty available correct incorrect timeSpent scoreTotal maxScore percentageCorrectByScore itemNames } yieldScales { __typename name strands { __typename name proportion coefficient } } } }"

    // Must equal the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "getPerformance"
  }
}
