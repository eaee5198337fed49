/*
 * Lists the fields read from a RecipeFilter object, which are a nullable list of recipe-type
 * strings, a title and the non-null type name. It holds the same fields as
 * recipeFiltersSelections, so a change to one should be matched in the other.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import kaplan.usurp.medical.apollo.GeneratedGraphQL as CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import kaplan.usurp.medical.newperformancelp.type.GraphQLString

public object recipeFiltersMcatSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipeTypes",
      type = CompiledGraphQL._list(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
