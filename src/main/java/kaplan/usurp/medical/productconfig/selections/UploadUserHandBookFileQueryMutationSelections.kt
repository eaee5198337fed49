/*
 * Describes a mutation that sends a file through uploadUserFile, together with enrollmentId,
 * filePathKey and productGroupId, and reads back the resulting UserFile. The response fields are
 * the same four as in GetHandBookQuerySelections, only listed in a different order, so code
 * reading either result sees the same shape. The private list must precede __root, which attaches
 * it as the field's sub-selection.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.productconfig.type.Date
import kaplan.usurp.medical.productconfig.type.GraphQLString
import kaplan.usurp.medical.productconfig.type.UserFile

public object UploadUserHandBookFileQueryMutationSelections {
  /**
   * __typename is non-null; url, fileName and expiresAt may each be null.
   */
  private val __uploadUserFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = Date.type
    ).build()
  )

  /**
   * Four arguments, all bound to operation variables of the same names. file is passed the same
   * way as the plain identifiers, through a CompiledVariable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadUserFile",
      type = UserFile.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build(),
      CompiledArgument.Builder(
        name = "file",
        value = CompiledVariable("file")
      ).build(),
      CompiledArgument.Builder(
        name = "filePathKey",
        value = CompiledVariable("filePathKey")
      ).build(),
      CompiledArgument.Builder(
        name = "productGroupId",
        value = CompiledVariable("productGroupId")
      ).build()
    ))
    .selections(__uploadUserFile)
    .build()
  )
}
