/*
 * Defines a GraphQL query that fetches a performance breakdown filtered by enrollment IDs, tags,
 * recipe types, recipe names and top-level topics, along with its typed result. The Apollo runtime
 * writes the request variables through the variables adapter and sends the operation text. It then
 * reads the JSON response through the response adapter into Data, which holds PerformanceV2, which
 * holds PerformanceBreakdown. The breakdown's fields come from PerformanceBreakdownFragment.
 * rootField describes the same selection tree so the response can be matched field by field.
 */
package kaplan.usurp.medical.performancedatalp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.performancedatalp.adapter.GetPerformanceByEnrollmentIdQuery_ResponseAdapter
import kaplan.usurp.medical.performancedatalp.adapter.GetPerformanceByEnrollmentIdQuery_VariablesAdapter
import kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment
import kaplan.usurp.medical.performancedatalp.selections.GetPerformanceByEnrollmentIdQuerySelections

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null. Each list and its elements may be null, matching the [String] variable types.
 */
data class GetPerformanceByEnrollmentIdQuery(
  val enrollmentIds: Optional<List<String?>?> = Optional.Absent,
  val tags: Optional<List<String?>?> = Optional.Absent,
  val recipeTypes: Optional<List<String?>?> = Optional.Absent,
  val recipeNames: Optional<List<String?>?> = Optional.Absent,
  val topLevelTopics: Optional<List<String?>?> = Optional.Absent
) : Query<GetPerformanceByEnrollmentIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writing is delegated to the variables adapter, which receives this whole query object, so
    // every constructor property is handled there.
    GetPerformanceByEnrollmentIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetPerformanceByEnrollmentIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, mirroring the top-level key of
   * a GraphQL response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = kaplan.usurp.medical.performancedatalp.type.Query.type)
      .selections(GetPerformanceByEnrollmentIdQuerySelections.__root).build()

  companion object {
    // Returned by id(), this string identifies the operation independently of its text.
    const val OPERATION_ID: String =
        "71db61b313683b7d2d2b2fbd6e899b0bcc3fda3c537591c267455772f0699237"

    // The getter rebuilds the string on each read. ${'$'} inserts a literal dollar sign so that
    // Kotlin does not treat the variable names as string templates. The fragment definition is
    // appended because the query body spreads it.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPerformanceByEnrollmentId(${'$'}enrollmentIds: [String], ${'$'}tags: [String], ${'$'}recipeTypes: [String], ${'$'}recipeNames: [String], ${'$'}topLevelTopics: [String]) { performanceV2(enrollmentIds: ${'$'}enrollmentIds, tags: ${'$'}tags, recipeTypes: ${'$'}recipeTypes, recipeNames: ${'$'}recipeNames, topLevelTopics: ${'$'}topLevelTopics) { performanceBreakdown { __typename ...PerformanceBreakdownFragment } __typename } }  fragment PerformanceBreakdownFragment on PerformanceBreakdown { recipeTypeBreakdown { recipeType correct incorrect available averageTimeSpent __typename } tagBreakdown { tagName recipeType available correct incorrect timeSpent scoreTotal maxScore percentageCorrectByScore __typename } __typename }"

    const val OPERATION_NAME: String = "GetPerformanceByEnrollmentId"
  }

  /**
   * performanceV2 is nullable, so a null server result comes through as null rather than as an
   * error here.
   */
  data class Data(
    val performanceV2: PerformanceV2?
  ) : Query.Data

  data class PerformanceV2(
    val performanceBreakdown: PerformanceBreakdown?,
    val __typename: String
  )

  /**
   * The fragment fields are read from the same JSON object as __typename and are not nested under
   * a separate key.
   */
  data class PerformanceBreakdown(
    val __typename: String,
    val performanceBreakdownFragment: PerformanceBreakdownFragment
  )
}
