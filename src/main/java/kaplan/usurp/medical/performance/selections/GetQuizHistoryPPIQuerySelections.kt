/*
 * Describes the fields of the quiz history query: a list of history entries filtered by three
 * variables, each entry carrying quiz metadata and a nested score. The score object reuses the
 * Score fragment's field list instead of repeating it, so any change to scoreSelections changes
 * what this query requests.
 */
package kaplan.usurp.medical.performance.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.performance.fragment.selections.scoreSelections
import kaplan.usurp.medical.performance.type.GraphQLBoolean
import kaplan.usurp.medical.performance.type.GraphQLInt
import kaplan.usurp.medical.performance.type.GraphQLString
import kaplan.usurp.medical.performance.type.History
import kaplan.usurp.medical.performance.type.Score

object GetQuizHistoryPPIQuerySelections {
  /**
   * __typename is requested here and again inside the fragment. The fragment applies only when the
   * score's type is Score, the sole possible type listed.
   */
  private val __score: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Score",
      possibleTypes = listOf("Score")
    ).selections(
      selections = scoreSelections.__root
    ).build()
  )

  /**
   * Unlike the performance query lists, __typename comes last here. tags is a list of nullable
   * strings, completeDate is a plain String, and score nests __score, which is declared above so
   * it exists when this list is built.
   */
  private val __history: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isTimerMode",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isTutorMode",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isReviewed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "countQuestions",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "completeDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = Score.type
    ).selections(
      selections = __score
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * history is typed as a list and takes productGroupId, recipeTypes and status from query
   * variables of the same names, supplied when the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "history",
      type = History.type.list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "productGroupId",
          value = CompiledVariable("productGroupId")
        ).build(),
        CompiledArgument.Builder(
          name = "recipeTypes",
          value = CompiledVariable("recipeTypes")
        ).build(),
        CompiledArgument.Builder(
          name = "status",
          value = CompiledVariable("status")
        ).build()
      )
    ).selections(
      selections = __history
    ).build()
  )
}
