/*
 * Describes, as Apollo compiled selections, the field tree the quiz history query asks for: a root
 * history list that takes the enrollmentIds variable, where each History item carries scalar
 * fields plus three nested objects. The private lists __score, __scoreByPoints and __taxonomy are
 * leaf sets attached to the matching fields of __history, which in turn hangs under __root, the
 * only public member. Kotlin initializes object properties in declaration order, so each nested
 * list must be declared above the list that uses it, or it would still be null when read.
 */
package kaplan.usurp.medical.performance.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.performance.type.GraphQLBoolean
import kaplan.usurp.medical.performance.type.GraphQLFloat
import kaplan.usurp.medical.performance.type.GraphQLInt
import kaplan.usurp.medical.performance.type.GraphQLString
import kaplan.usurp.medical.performance.type.History
import kaplan.usurp.medical.performance.type.Score
import kaplan.usurp.medical.performance.type.ScoreByPoints
import kaplan.usurp.medical.performance.type.Taxonomy

object GetQuizHistoryQuerySelections {
  /**
   * Every selection list here requests a non-null __typename first. The remaining counts,
   * percentage and mastery flag are nullable, so any of them may be absent from a Score object.
   */
  private val __score = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "percentageCorrect",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "scaledScore",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mastery",
      type = GraphQLBoolean.type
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
      name = "unseen",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "omitted",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selections for the scoreByPoints object, a second scoring shape requested alongside __score.
   * All three value fields may be null.
   */
  private val __scoreByPoints = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
   * Each tag level is a nullable list of nullable strings, because list() wraps the nullable
   * string type and notNull() is applied to neither.
   */
  private val __taxonomy = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tag_0",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "tag_1",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "tag_2",
      type = GraphQLString.type.list()
    ).build()
  )

  /**
   * Per-item fields of history. Only score, scoreByPoints and taxonomy carry nested selections, so
   * those three lists must already be initialized above this one. status is typed as a plain
   * String here, not as the Status enum.
   */
  private val __history = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "recipeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isScoreBasedReporting",
      type = GraphQLBoolean.type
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
      name = "isComplete",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isReviewed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "completeDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countQuestions",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "countPendingReview",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "score",
      type = Score.type
    )
    .selections(__score)
    .build(),
    CompiledField.Builder(
      name = "scoreByPoints",
      type = ScoreByPoints.type
    )
    .selections(__scoreByPoints)
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "topics",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "taxonomy",
      type = Taxonomy.type
    )
    .selections(__taxonomy)
    .build()
  )

  /**
   * history is a nullable list of nullable History items. Its enrollmentIds argument is a variable
   * reference, not a literal, so its value comes from the operation's variables when the query
   * runs.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "history",
      type = History.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
          name = "enrollmentIds",
          value = CompiledVariable("enrollmentIds")
        )
        .build()
      ))
    .selections(__history)
    .build()
  )
}
