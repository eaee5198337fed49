/*
 * Defines a GraphQL mutation that sends three optional string arguments to the server's
 * deleteUserFiles field and reads back one nullable integer. The Apollo client takes the text, id
 * and name from the companion constants, writes the arguments through the generated variables
 * adapter, and parses the reply with the response adapter into Data. rootField hands Apollo the
 * compiled selection tree for the same operation.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.DeleteUserHandBookFilesQueryMutation_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.DeleteUserHandBookFilesQueryMutation_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.DeleteUserHandBookFilesQueryMutationSelections

/**
 * Each argument defaults to Optional.Absent, so a caller sets only the ones it needs; Optional
 * keeps an argument left out apart from one given as null.
 */
data class DeleteUserHandBookFilesQueryMutation(
  val filePathKey: Optional<String?> = Optional.Absent,
  val productGroupId: Optional<String?> = Optional.Absent,
  val enrollmentId: Optional<String?> = Optional.Absent
) : Mutation<DeleteUserHandBookFilesQueryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter, which reads this instance's three Optional properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteUserHandBookFilesQueryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> =
      DeleteUserHandBookFilesQueryMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, matching the object the
   * response adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Mutation.type
  ).selections(DeleteUserHandBookFilesQueryMutationSelections.__root).build()

  data class Data(
    val deleteUserFiles: Int?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "51ce6bf40ac235c81dcc5ec07d9cc1468288264e5e6fbb605a4f2a94ee4638cc"

    /**
     * ${'$'} puts a literal dollar sign into the text so Kotlin does not treat $filePathKey as a
     * template; these variable names must match the ones the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteUserHandBookFilesQuery(${'$'}filePathKey: String, ${'$'}productGroupId: String, ${'$'}enrollmentId: String) { deleteUserFiles(filePathKey: ${'$'}filePathKey, productGroupId: ${'$'}productGroupId, enrollmentId: ${'$'}enrollmentId) }"

    const val OPERATION_NAME: String = "deleteUserHandBookFilesQuery"
  }
}
