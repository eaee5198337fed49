/*
 * Defines one GraphQL query for Apollo Kotlin. The five constructor arguments go out as variables
 * through the variables adapter, and the reply comes back through the response adapter as Data,
 * then PerformanceV2, then PerformanceBreakdown, whose contents sit in
 * PerformanceBreakdownFragment.
 */
package kaplan.usurp.medical.performancedatalp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import kaplan.usurp.medical.performancedatalp.adapter.GetPerformanceByProductGroupIdQuery_ResponseAdapter
import kaplan.usurp.medical.performancedatalp.adapter.GetPerformanceByProductGroupIdQuery_VariablesAdapter
import kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment
import kaplan.usurp.medical.performancedatalp.selections.GetPerformanceByProductGroupIdQuerySelections

/**
 * Each filter defaults to Optional.Absent, which keeps it apart from an explicit
 * Optional.Present(null).
 */
data class GetPerformanceByProductGroupIdQuery(
  val productGroupId: Optional<String?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val recipeTypes: Optional<List<String?>?> = Optional.Absent,
  val recipeNames: Optional<List<String?>?> = Optional.Absent,
  val topLevelTopics: Optional<List<String?>?> = Optional.Absent,
) : Query<GetPerformanceByProductGroupIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable names written here must match the $-variables declared in OPERATION_DOCUMENT.
    GetPerformanceByProductGroupIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads one JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetPerformanceByProductGroupIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree from the root "data" field of the schema's Query type, so the
   * response can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", kaplan.usurp.medical.performancedatalp.type.Query.type)
      .selections(selections = GetPerformanceByProductGroupIdQuerySelections.__root)
      .build()

  data class Data(
    val performanceV2: PerformanceV2?,
  ) : Query.Data

  data class PerformanceV2(
    val performanceBreakdown: PerformanceBreakdown?,
    val __typename: String,
  )

  /**
   * The fragment is read from the same JSON object as __typename, not from a nested one.
   */
  data class PerformanceBreakdown(
    val __typename: String,
    val performanceBreakdownFragment: PerformanceBreakdownFragment,
  )

  companion object {
    /**
     * id() returns this value, so it must change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String = "764696c0bd7581efce7fcea65d92d87b93c6ff1eb4cc09555d4fb66d19ec9f1e"

    /**
     * The fragment definition is included in the text, so the request carries everything the
     * server needs to resolve ...PerformanceBreakdownFragment.
     */
    val OPERATION_DOCUMENT: String = "query GetPerformanceByProductGroupId(\$productGroupId: ID, \$tags: [String], \$recipeTypes: [String], \$recipeNames: [String], \$topLevelTopics: [String]) { performanceV2(productGroupId: \$productGroupId, tags: \$tags, recipeTypes: \$recipeTypes, recipeNames: \$recipeNames, topLevelTopics: \$topLevelTopics) { performanceBreakdown { __typename ...PerformanceBreakdownFragment } __typename } }  fragment PerformanceBreakdownFragment on PerformanceBreakdown { recipeTypeBreakdown { recipeType correct incorrect available averageTimeSpent __typename } tagBreakdown { tagName recipeType available correct incorrect timeSpent scoreTotal maxScore percentageCorrectByScore __typename } __typename }"

    const val OPERATION_NAME: String = "GetPerformanceByProductGroupId"
  }
}
