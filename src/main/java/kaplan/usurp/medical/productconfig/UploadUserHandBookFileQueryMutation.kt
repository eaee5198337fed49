/*
 * Defines a GraphQL mutation that sends one required file upload plus three optional string
 * arguments and reads back the stored file's url, name and expiry. The constructor fields become
 * the operation's variables, which the variables adapter writes to JSON. The response adapter
 * parses the reply into Data. rootField describes the same selection, starting from the Mutation
 * root type.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.io.IOException

import kaplan.usurp.medical.productconfig.adapter.UploadUserHandBookFileQueryMutation_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.UploadUserHandBookFileQueryMutation_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.UploadUserHandBookFileQueryMutationSelections

/**
 * A field left as Optional.Absent is omitted from the variables, unlike Optional.Present(null),
 * which sends an explicit null. file has no default because the document declares it Upload!.
 */
data class UploadUserHandBookFileQueryMutation(
  val productGroupId: Optional<String?> = Optional.Absent,
  val filePathKey: Optional<String?> = Optional.Absent,
  val `file`: Upload,
  val enrollmentId: Optional<String?> = Optional.Absent,
) : Mutation<UploadUserHandBookFileQueryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UploadUserHandBookFileQueryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UploadUserHandBookFileQueryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = kaplan.usurp.medical.productconfig.type.Mutation.type
    )
    .selections(UploadUserHandBookFileQueryMutationSelections.__root)
    .build()
  }

  data class UploadUserFile(
    val __typename: String,
    val url: String?,
    val fileName: String?,
    val expiresAt: Any?,
  )

  data class Data(
    val uploadUserFile: UploadUserFile?,
  ) : Mutation.Data

  companion object {
    /**
     * Identifies this exact document in persisted-query requests, so it must change whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "27929583def4874c2fe6604f7bb3139b2ea1ea2422c7aa0e6c23d7ef859680e2"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation UploadUserHandBookFileQuery(${'$'}productGroupId: String, ${'$'}filePathKey: String, ${'$'}file: Upload!, ${'$'}enrollmentId: String) { uploadUserFile(productGroupId: ${'$'}productGroupId, filePathKey: ${'$'}filePathKey, file: ${'$'}file, enrollmentId: ${'$'}enrollmentId) { __typename url fileName expiresAt } }"

    const val OPERATION_NAME: String = "UploadUserHandBookFileQuery"
  }
}
