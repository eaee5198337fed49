/*
 * Describes the GraphQL query that loads the same course configuration as the MCAT query, keyed by
 * productGroupId instead of enrollmentId. The client sends document() or id() plus the variable
 * written by serializeVariables, then parses the response through adapter() into Data, then Learn,
 * then the Learn fragment.
 */
package kaplan.usurp.medical.newperformancelp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.newperformancelp.adapter.GetPerformancePPIQuery_ResponseAdapter
import kaplan.usurp.medical.newperformancelp.adapter.GetPerformancePPIQuery_VariablesAdapter
import kaplan.usurp.medical.newperformancelp.selections.GetPerformancePPIQuerySelections

/**
 * productGroupId defaults to Optional.Absent, which differs from Optional.Present(null);
 * data-class equality compares only this variable.
 */
data class GetPerformancePPIQuery(
  val productGroupId: Optional<String> = Optional.Absent
) : Query<GetPerformancePPIQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter takes this query object and reads productGroupId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetPerformancePPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level Data adapter so it handles the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPerformancePPIQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree here must match the fields in OPERATION_DOCUMENT, since cache-style
   * consumers walk the response using it instead of the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.newperformancelp.type.Query.Companion.type
  )
  .selections(
    selections = GetPerformancePPIQuerySelections.__root
  )
  .build()

  /**
   * A null learn in the response parses as Data(null) rather than failing.
   */
  data class Data(
    val learn: Learn?
  ) : Query.Data

  /**
   * The fragment type is written fully qualified because this nested Learn class would otherwise
   * shadow it; it is non-null since the fragment is spread on Learn itself.
   */
  data class Learn(
    val __typename: String,
    val learn: kaplan.usurp.medical.newperformancelp.fragment.Learn
  )

  companion object {
    /**
     * Identifies this exact document when the text is not sent, so any change to the query text
     * needs a matching new value.
     */
    const val OPERATION_ID: String =
        "0d1a4848f7a727a79effb415c7778e6fc805cdd052d7e09bba032f95bdf4b649"

    /**
     * The config fragment here omits recipeTypes, unlike configMcat; ${'$'} embeds the dollar sign
     * of the variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getPerformancePPI(${'$'}productGroupId: String) { learn(productGroupId: ${'$'}productGroupId) { __typename ...learn } }  fragment displayDepth on PerformanceDisplayDepth { depth title __typename }  fragment performanceTagBreakdown on PerformanceTagBreakdown { displayDepth { __typename ...displayDepth } tagBreakdown __typename }  fragment recipeFilters on RecipeFilter { recipeTypes title __typename }  fragment performanceFilters on PerformanceFilter { activityType title display recipeFilters { __typename ...recipeFilters } __typename }  fragment config on CourseConfig { performanceTagBreakdown { __typename ...performanceTagBreakdown } performanceFilters { __typename ...performanceFilters } performanceAssessmentNames tagBreakdown uiConfigName __typename }  fragment course on Syllabus { config { __typename ...config } __typename }  fragment learn on Learn { course { __typename ...course } __typename }"

    const val OPERATION_NAME: String = "getPerformancePPI"
  }
}
