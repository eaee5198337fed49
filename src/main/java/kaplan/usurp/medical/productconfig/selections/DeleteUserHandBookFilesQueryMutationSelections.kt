/*
 * Describes a mutation that calls deleteUserFiles with enrollmentId, filePathKey and
 * productGroupId, all taken from the operation's variables.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import kaplan.usurp.medical.productconfig.type.GraphQLInt

public object DeleteUserHandBookFilesQueryMutationSelections {
  /**
   * deleteUserFiles returns a nullable Int scalar, so this field has no selections() call and no
   * __typename, because a scalar result has no subfields to select.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteUserFiles",
      type = GraphQLInt.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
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
    .build()
  )
}
