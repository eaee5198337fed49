/*
 * Lists the fields selected for a display depth: a nullable integer depth, a nullable title and
 * the required __typename, with no nested objects or fragments.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.newperformancelp.type.GraphQLInt
import kaplan.usurp.medical.newperformancelp.type.GraphQLString

object displayDepthSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "depth",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
