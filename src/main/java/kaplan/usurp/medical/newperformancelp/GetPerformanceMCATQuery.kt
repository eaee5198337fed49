/*
 * Describes one GraphQL query for the Apollo client: the query text, its identifier and name, and
 * the adapters that convert its variable and response. The client sends document() or id() with
 * variables written by serializeVariables, then parses the reply through adapter() into Data, then
 * Learn, then the LearnMcat fragment.
 */
package kaplan.usurp.medical.newperformancelp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.newperformancelp.adapter.GetPerformanceMCATQuery_ResponseAdapter
import kaplan.usurp.medical.newperformancelp.adapter.GetPerformanceMCATQuery_VariablesAdapter
import kaplan.usurp.medical.newperformancelp.fragment.LearnMcat
import kaplan.usurp.medical.newperformancelp.selections.GetPerformanceMCATQuerySelections

/**
 * enrollmentId defaults to Optional.Absent, a state distinct from Optional.Present(null); as a
 * data class, two queries with equal enrollmentId compare equal.
 */
data class GetPerformanceMCATQuery(
  val enrollmentId: Optional<String> = Optional.Absent
) : Query<GetPerformanceMCATQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole query object and reads enrollmentId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetPerformanceMCATQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPerformanceMCATQuery_ResponseAdapter.Data.obj()

  /**
   * Gives field-based consumers such as a normalized cache the selection tree under the schema's
   * Query type; it must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.newperformancelp.type.Query.Companion.type
  )
  .selections(
    selections = GetPerformanceMCATQuerySelections.__root
  )
  .build()

  /**
   * learn is nullable, so a response whose learn is null still parses, as Data(null).
   */
  data class Data(
    val learn: Learn?
  ) : Query.Data

  /**
   * learnMcat is non-null because the fragment is spread directly on Learn, so every Learn object
   * carries its fields.
   */
  data class Learn(
    val __typename: String,
    val learnMcat: LearnMcat
  )

  companion object {
    /**
     * Stands for the operation in place of its full text, so it stays tied to OPERATION_DOCUMENT
     * and must change with it.
     */
    const val OPERATION_ID: String =
        "dfa93cf65e9a6680692bb4d22c0159e3408b107b5d269518259efb257d185696"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin string; configMcat here also selects
     * recipeTypes, which the PPI query's config fragment does not.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPerformanceMCAT(${'$'}enrollmentId: String) { learn(enrollmentId: ${'$'}enrollmentId) { __typename ...learnMcat } }  fragment displayDepthMcat on PerformanceDisplayDepth { depth title __typename }  fragment performanceTagBreakdownMcat on PerformanceTagBreakdown { displayDepth { __typename ...displayDepthMcat } tagBreakdown __typename }  fragment recipeFiltersMcat on RecipeFilter { recipeTypes title __typename }  fragment performanceFiltersMcat on PerformanceFilter { activityType title display recipeFilters { __typename ...recipeFiltersMcat } __typename }  fragment configMcat on CourseConfig { performanceTagBreakdown { __typename ...performanceTagBreakdownMcat } performanceFilters { __typename ...performanceFiltersMcat } performanceAssessmentNames tagBreakdown uiConfigName recipeTypes __typename }  fragment courseMcat on Syllabus { config { __typename ...configMcat } __typename }  fragment learnMcat on Learn { course { __typename ...courseMcat } __typename }"

    const val OPERATION_NAME: String = "getPerformanceMCAT"
  }
}
