/*
 * Describes a query on the qbank object for one enrollment, reading its settings and a nested list
 * of question statuses. __questionStatuses feeds __qbank, which feeds __root, so the three lists
 * are declared in that dependency order to avoid reading an uninitialized property. list() marks a
 * field as a GraphQL list. Neither the lists nor their items are wrapped in notNull(), so both may
 * be null.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.productconfig.type.GraphQLBoolean
import kaplan.usurp.medical.productconfig.type.GraphQLInt
import kaplan.usurp.medical.productconfig.type.GraphQLString
import kaplan.usurp.medical.productconfig.type.Qbank
import kaplan.usurp.medical.productconfig.type.QuestionStatus

public object GetProductConfigQuerySelections {
  /**
   * Sub-selection applied to each element of questionStatuses: a nullable flag, name and title,
   * plus a non-null __typename.
   */
  private val __questionStatuses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDefaultSelection",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * questionStyles and collectionNames are lists of strings, while questionStatuses is a list of
   * objects and so carries its own selections. The three Int fields are separate nullable values,
   * and nothing here relates them to each other.
   */
  private val __qbank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sequenceRecipeUri",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "questionStyles",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "displayDepth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxQuestionCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "defaultQuestionCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uiConfigName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "questionStatuses",
      type = QuestionStatus.type.list()
    )
    .selections(__questionStatuses)
    .build(),
    CompiledField.Builder(
      name = "collectionNames",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * qbank is the only root field, and enrollmentId is its only argument, bound by name to the
   * operation variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qbank",
      type = Qbank.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()
    ))
    .selections(__qbank)
    .build()
  )
}
