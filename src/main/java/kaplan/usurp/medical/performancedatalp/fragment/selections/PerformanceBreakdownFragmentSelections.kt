/*
 * Describes, as Apollo compiled selections, the field tree of the performance-breakdown fragment.
 * Its root holds a nullable recipeTypeBreakdown list and a nullable tagBreakdown list, and each
 * points at its own leaf selections. Both query selection objects place __root inside their
 * PerformanceBreakdown fragment, so adding or removing a field here changes what both queries
 * read. Its content is identical to PerformanceBreakdownFragmentMCATSelections, which neither
 * query shown refers to.
 */
package kaplan.usurp.medical.performancedatalp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import kaplan.usurp.medical.performancedatalp.type.GraphQLFloat
import kaplan.usurp.medical.performancedatalp.type.GraphQLInt
import kaplan.usurp.medical.performancedatalp.type.GraphQLString
import kaplan.usurp.medical.performancedatalp.type.RecipeTypeBreakdown
import kaplan.usurp.medical.performancedatalp.type.TagBreakdown

public object PerformanceBreakdownFragmentSelections {
  /**
   * Per-item leaf fields for recipeTypeBreakdown. Only __typename is notNull, so counts and the
   * Float averageTimeSpent may each be null on a given item.
   */
  private val __recipeTypeBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "correct",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "incorrect",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "available",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "averageTimeSpent",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Per-item leaf fields for tagBreakdown. Here available is listed before correct, unlike the
   * recipe-type items, and only percentageCorrectByScore is a Float.
   */
  private val __tagBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tagName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "available",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "correct",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "incorrect",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timeSpent",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "scoreTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "maxScore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "percentageCorrectByScore",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Must stay after the two private lists, because object properties initialize in declaration
   * order and an earlier reference would hand selections() a null list. __typename is the one
   * notNull field at this level.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recipeTypeBreakdown",
      type = RecipeTypeBreakdown.type.list()
    ).selections(__recipeTypeBreakdown).build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = TagBreakdown.type.list()
    ).selections(__tagBreakdown).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
