/*
 * Describes the shape of the performance query as nested field lists, so a response can be matched
 * against the fields, types and arguments it asked for. __root is the only public entry: it
 * selects the performance field, whose list points to per-object lists, which in turn point to
 * deeper lists. Each private list is declared above the lists that nest it, because object
 * properties are initialized top to bottom and the inner list must exist when the outer one is
 * built. Every object level requests a non-null __typename, and all other fields are nullable.
 */
package kaplan.usurp.medical.performance.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.performance.type.AbilityStat
import kaplan.usurp.medical.performance.type.AbilityStats
import kaplan.usurp.medical.performance.type.ConfidenceInterval
import kaplan.usurp.medical.performance.type.DifficultyStat
import kaplan.usurp.medical.performance.type.DifficultyStats
import kaplan.usurp.medical.performance.type.GraphQLFloat
import kaplan.usurp.medical.performance.type.GraphQLInt
import kaplan.usurp.medical.performance.type.GraphQLString
import kaplan.usurp.medical.performance.type.Performance
import kaplan.usurp.medical.performance.type.Strand
import kaplan.usurp.medical.performance.type.TagBreakdown
import kaplan.usurp.medical.performance.type.YieldScales

object GetPerformanceQuerySelections {
  /**
   * Innermost level, reached as performance.abilityStats[i].abilityStat.confidenceInterval. Its
   * min and max are Float, unlike the Int min and max one level up.
   */
  private val __confidenceInterval: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * A single ability object, not a list; confidenceInterval nests one more object, so
   * __confidenceInterval must stay declared above this list.
   */
  private val __abilityStat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "min",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "theta",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "confidenceInterval",
      type = ConfidenceInterval.type
    ).selections(
      selections = __confidenceInterval
    ).build(),
    CompiledField.Builder(
      name = "numberOfQuestions",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each element pairs a tagName with one abilityStat object; tagName also appears in
   * difficultyStats and tagBreakdown, each time as a nullable String.
   */
  private val __abilityStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abilityStat",
      type = AbilityStat.type
    ).selections(
      selections = __abilityStat
    ).build()
  )

  /**
   * Per-difficulty figures: difficulty is a String, score and percentageCorrectByScore are Float,
   * and the counts are Int.
   */
  private val __difficultyStat: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "difficulty",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = GraphQLFloat.type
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
      name = "total",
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
    ).build()
  )

  /**
   * Unlike abilityStat, difficultyStat is typed as a list, so each tagName can carry several
   * difficulty entries.
   */
  private val __difficultyStats: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "difficultyStat",
      type = DifficultyStat.type.list()
    ).selections(
      selections = __difficultyStat
    ).build()
  )

  /**
   * A flat per-tag row with no nested objects; itemNames is a list of nullable strings and
   * timeSpent is an Int.
   */
  private val __tagBreakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "difficulty",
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
      name = "itemNames",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Leaf objects of yieldScales, each with a name and two Float values; a coefficient is reached
   * through __root, __performance, __yieldScales and then this list.
   */
  private val __strands: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "proportion",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "coefficient",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * A named scale holding a list of strand objects shaped by __strands.
   */
  private val __yieldScales: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "strands",
      type = Strand.type.list()
    ).selections(
      selections = __strands
    ).build()
  )

  /**
   * Body of the performance object: four list fields, each built from the matching list above, so
   * all four must be declared before this one.
   */
  private val __performance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "abilityStats",
      type = AbilityStats.type.list()
    ).selections(
      selections = __abilityStats
    ).build(),
    CompiledField.Builder(
      name = "difficultyStats",
      type = DifficultyStats.type.list()
    ).selections(
      selections = __difficultyStats
    ).build(),
    CompiledField.Builder(
      name = "tagBreakdown",
      type = TagBreakdown.type.list()
    ).selections(
      selections = __tagBreakdown
    ).build(),
    CompiledField.Builder(
      name = "yieldScales",
      type = YieldScales.type.list()
    ).selections(
      selections = __yieldScales
    ).build()
  )

  /**
   * performance is a single object, not a list. It receives enrollmentIds and tags as references
   * to query variables of the same names, which are filled from the variables supplied when the
   * query runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performance",
      type = Performance.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "enrollmentIds",
          value = CompiledVariable("enrollmentIds")
        ).build(),
        CompiledArgument.Builder(
          name = "tags",
          value = CompiledVariable("tags")
        ).build()
      )
    ).selections(
      selections = __performance
    ).build()
  )
}
