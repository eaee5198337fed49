/*
 * Describes a query for one stored user file, located by enrollmentId, filePathKey and
 * productGroupId, and reads back its name, url and expiry. The private __userFile list is the
 * sub-selection attached to the userFile field in __root, so it has to be declared first or __root
 * would capture an uninitialized value.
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

public object GetHandBookQuerySelections {
  /**
   * __typename comes first, and the remaining fields are in alphabetical order. expiresAt uses the
   * Date type; fileName and url are nullable strings.
   */
  private val __userFile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Takes the same three argument names as DeleteUserHandBookFilesQueryMutationSelections, each
   * bound to the matching operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userFile",
      type = UserFile.type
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
    .selections(__userFile)
    .build()
  )
}
