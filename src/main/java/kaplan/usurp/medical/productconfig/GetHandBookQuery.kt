/*
 * Defines a GraphQL query that fetches one user file record (its type name, expiry, file name and
 * URL), looked up by three optional string arguments. The class supplies the operation id, name
 * and text, writes its arguments through the variables adapter, and parses the reply through the
 * response adapter into Data. rootField links that parsed shape to the compiled selections on the
 * schema's Query type.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.adapter.GetHandBookQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.GetHandBookQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.GetHandBookQuerySelections

/**
 * Each argument defaults to Optional.Absent, which marks it as not supplied, as distinct from
 * Optional.Present(null).
 */
data class GetHandBookQuery(
  val filePathKey: Optional<String?> = Optional.Absent,
  val productGroupId: Optional<String?> = Optional.Absent,
  val enrollmentId: Optional<String?> = Optional.Absent,
) : Query<GetHandBookQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHandBookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(GetHandBookQuery_ResponseAdapter.Data)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Query.type
  ).selections(GetHandBookQuerySelections.__root).build()

  /**
   * userFile is nullable, so a reply without a file record still parses.
   */
  data class Data(
    val userFile: UserFile?,
  ) : Query.Data

  data class UserFile(
    val __typename: String,
    val expiresAt: Any?,
    val fileName: String?,
    val url: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5bd9cfe4e6661649545893a460797182be94e20e72752941f06c22e7614b86b4"

    const val OPERATION_NAME: String = "getHandBookQuery"

    /**
     * Each ${'$'} emits a literal dollar sign, so the text declares the GraphQL variables
     * $filePathKey, $productGroupId and $enrollmentId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getHandBookQuery(${'$'}filePathKey: String, ${'$'}productGroupId: String, ${'$'}enrollmentId: String) { userFile(filePathKey: ${'$'}filePathKey, productGroupId: ${'$'}productGroupId, enrollmentId: ${'$'}enrollmentId) { __typename expiresAt fileName url } }"
  }
}
