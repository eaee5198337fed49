/*
 * Defines the getNavigations GraphQL query, which fetches one program and its navigation tree,
 * nested two levels deep, optionally narrowed by productGroupId. The Query methods give the Apollo
 * runtime the operation id, text and name. Writing the variables and parsing the response into
 * Data are handed to separate adapter objects. The nested data classes mirror the fields selected
 * in OPERATION_DOCUMENT, so a change to one needs a matching change to the other.
 */
package kaplan.usurp.medical.lp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.lp.adapter.GetNavigationsQuery_ResponseAdapter
import kaplan.usurp.medical.lp.adapter.GetNavigationsQuery_VariablesAdapter
import kaplan.usurp.medical.lp.selections.GetNavigationsQuerySelections

/**
 * productGroupId defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null), an explicit null.
 */
data class GetNavigationsQuery(
  val productGroupId: Optional<String?> = Optional.Absent,
) : Query<GetNavigationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Suppress("DEPRECATION")
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      GetNavigationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  @Suppress("DEPRECATION")
  override fun adapter(): Adapter<Data> = GetNavigationsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a "data" field of the schema's Query type, with child fields taken
   * from GetNavigationsQuerySelections.__root.
   */
  @Suppress("DEPRECATION")
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.lp.type.Query.type
  )
    .selections(GetNavigationsQuerySelections.__root)
    .build()

  data class Data(
    val program: Program?,
  ) : Query.Data

  /**
   * startDate and endDate are typed Any?, so callers must check their runtime type before using
   * them.
   */
  data class Program(
    val startDate: Any?,
    val endDate: Any?,
    val isExpired: Boolean?,
    val classCode: List<String?>?,
    val courseCode: List<String?>?,
    val productGroupName: String?,
    val navigations: List<Navigation?>?,
    val __typename: String,
  )

  /**
   * Navigation1 has no navigations list, so the tree stops at two levels, just as the document
   * nests navigations only once.
   */
  data class Navigation(
    val navigationType: String?,
    val title: String?,
    val syllabusName: String?,
    val enrollmentId: String?,
    val productGroupId: String?,
    val isHomepage: Boolean?,
    val isNewTab: Boolean?,
    val url: String?,
    val navigations: List<Navigation1?>?,
    val __typename: String,
  )

  data class Navigation1(
    val navigationType: String?,
    val title: String?,
    val syllabusName: String?,
    val enrollmentId: String?,
    val productGroupId: String?,
    val isHomepage: Boolean?,
    val isNewTab: Boolean?,
    val url: String?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f5cc9f5fdfc84affaaed3ff45756417f0c2018691fa48aebb7353bfc4605423"

    /**
     * The document selects __typename on every object level, which matches the non-null __typename
     * property that each nested class declares.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getNavigations(${'$'}productGroupId: String) { program(productGroupId: ${'$'}productGroupId) { startDate endDate isExpired classCode courseCode productGroupName navigations { navigationType title syllabusName enrollmentId productGroupId isHomepage isNewTab url navigations { navigationType title syllabusName enrollmentId productGroupId isHomepage isNewTab url __typename } __typename } __typename } }"

    const val OPERATION_NAME: String = "getNavigations"
  }
}
