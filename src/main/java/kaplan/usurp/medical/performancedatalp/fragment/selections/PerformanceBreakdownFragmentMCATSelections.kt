/*
 * Describes, as Apollo compiled selections, the field tree read by a performance-breakdown
 * fragment. Its root holds two nullable lists: one of per-recipe-type counts and one of per-tag
 * counts and scores. Each list has its own set of leaf fields. The two private lists are the child
 * selections that __root attaches to those list fields, so they must stay declared above it. The
 * set matches PerformanceBreakdownFragmentSelections field for field, so a change made to one file
 * does not carry over to the other.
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

public object PerformanceBreakdownFragmentMCATSelections {
  /**
   * Leaf fields of each recipeTypeBreakdown item. Every field except __typename lacks notNull, so
   * any of them may come back null, and averageTimeSpent is the only Float here.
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
   * Leaf fields of each tagBreakdown item. Time is an Int here as timeSpent, unlike the Float
   * averageTimeSpent of the recipe-type items, and percentageCorrectByScore is the only Float.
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
   * Kotlin runs object initializers in textual order, so moving this list above the private lists
   * would pass null to selections(). Because list() is applied to a type without notNull, both the
   * lists and their items are nullable.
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
