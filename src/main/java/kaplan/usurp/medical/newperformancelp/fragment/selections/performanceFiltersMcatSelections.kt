/*
 * Selects the fields of one performance filter: activity type, title and a display flag read
 * directly, and a list of recipe filters whose elements are expanded through
 * recipeFiltersMcatSelections' root when their type is RecipeFilter. Every field except __typename
 * is nullable, and so are the list's items.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.newperformancelp.type.GraphQLBoolean
import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.RecipeFilter

object performanceFiltersMcatSelections {
  /**
   * Applied per element of recipeFilters; __typename is always requested so the RecipeFilter type
   * condition can be tested on each one.
   */
  private val __recipeFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "RecipeFilter",
      possibleTypes = listOf("RecipeFilter")
    )
    .selections(
    recipeFiltersMcatSelections.__root
    )
    .build()
  )

  /**
   * Must follow __recipeFilters, since this object's properties initialise in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activityType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "display",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "recipeFilters",
      type = RecipeFilter.type.list()
    )
    .selections(__recipeFilters)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
