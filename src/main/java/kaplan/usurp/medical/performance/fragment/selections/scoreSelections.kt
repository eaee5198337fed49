/*
 * Lists the fields requested for the Score fragment, matching the keys and nullability the Score
 * adapter reads: percentageCorrect as Float, total as Int, and a non-null __typename.
 */
package kaplan.usurp.medical.performance.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.performance.type.GraphQLFloat
import kaplan.usurp.medical.performance.type.GraphQLInt
import kaplan.usurp.medical.performance.type.GraphQLString

object scoreSelections {
  /**
   * Reused as the body of the history query's score fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percentageCorrect",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
