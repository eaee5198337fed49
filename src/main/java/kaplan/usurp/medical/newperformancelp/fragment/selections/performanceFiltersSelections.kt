/*
 * Describes, as an Apollo selection tree, which fields a performance-filters fragment reads: three
 * scalar fields, a list of recipe filters and the type name. The nested filter fields come from
 * recipeFiltersSelections. Apollo can walk such trees field by field, for example to normalize a
 * response or read it back from its cache, so any field missing here is not handled.
 */
package kaplan.usurp.medical.newperformancelp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import kaplan.usurp.medical.apollo.GeneratedGraphQL as CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import kaplan.usurp.medical.newperformancelp.type.GraphQLBoolean
import kaplan.usurp.medical.newperformancelp.type.GraphQLString
import kaplan.usurp.medical.newperformancelp.type.RecipeFilter

public object performanceFiltersSelections {
  /**
   * This must stay above __root, because Kotlin runs object property initializers in order and
   * __root would otherwise read it before it is set; its inline fragment matches only objects
   * whose type name is RecipeFilter.
   */
  private val __recipeFilters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RecipeFilter",
      possibleTypes = listOf("RecipeFilter")
    )
      .selections(recipeFiltersSelections.__root)
      .build()
  )

  /**
   * The recipeFilters list and its items may be null, since the type is wrapped in _list but not
   * _notNull; only __typename is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activityType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "display",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "recipeFilters",
      type = CompiledGraphQL._list(RecipeFilter.type)
    )
      .selections(__recipeFilters)
      .build(),
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL._notNull(GraphQLString.type)
    ).build()
  )
}
