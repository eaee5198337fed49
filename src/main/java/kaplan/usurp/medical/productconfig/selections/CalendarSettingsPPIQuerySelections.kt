/*
 * Describes, as a tree of compiled selections, which fields a calendar-settings query scoped by a
 * product group asks for and what shape each level of the response takes. The public __root list
 * holds three top-level fields, and each one nests one of the private lists above it as its child
 * selections. Kotlin runs an object's property initializers in the order they are written, so
 * every child list has to stay above the list that nests it.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import kaplan.usurp.medical.productconfig.type.CalendarSettings
import kaplan.usurp.medical.productconfig.type.Date
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.GraphQLInt
import kaplan.usurp.medical.productconfig.type.GraphQLString
import kaplan.usurp.medical.productconfig.type.LearningPathSettings
import kaplan.usurp.medical.productconfig.type.TopicSortOrder
import kaplan.usurp.medical.productconfig.type.WeeklyOverride

object CalendarSettingsPPIQuerySelections {
  /**
   * Fields read for each weekly override. week and studyTime are nullable scalars. daysOfWeekOff
   * is a nullable list of nullable DaysOfWeek values, because list() wraps the type and notNull()
   * is applied to neither the list nor its elements.
   */
  private val __overrides: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "week",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "studyTime",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "daysOfWeekOff",
      type = DaysOfWeek.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Five fields under calendarSettings. overrides is a list of WeeklyOverride objects, and every
   * element is read with __overrides, so a new override field belongs in that list rather than
   * here.
   */
  private val __calendarSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "studyTimePerWeek",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "daysOfWeekOff",
      type = DaysOfWeek.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "overrides",
      type = WeeklyOverride.type.list()
    )
    .selections(__overrides)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Child fields of each entry in learningPathSettings.topicSortOrder: a nullable name, a nullable
   * integer order and __typename.
   */
  private val __topicSortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * enrollmentId is selected here as a nullable string output field; it is not used as an argument
   * in this query.
   */
  private val __learningPathSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "topicSortOrder",
      type = TopicSortOrder.type.list()
    )
    .selections(__topicSortOrder)
    .build(),
    CompiledField.Builder(
      name = "enrollmentId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Holds the same three fields as __topicSortOrder but as a separate list, because it hangs off
   * the root defaultTopicSortOrder path. Editing one list leaves the other unchanged.
   */
  private val __defaultTopicSortOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * All three root fields bind their productGroupId argument to
   * CompiledVariable("productGroupId"), so a single operation variable value feeds every field.
   * The string must match the operation's variable name, since the argument value is looked up by
   * that name. calendarSettings and learningPathSettings are single nullable objects, while
   * defaultTopicSortOrder is a nullable list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calendarSettings",
      type = CalendarSettings.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "productGroupId",
        value = CompiledVariable("productGroupId")
      ).build()))
    .selections(__calendarSettings)
    .build(),
    CompiledField.Builder(
      name = "learningPathSettings",
      type = LearningPathSettings.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "productGroupId",
        value = CompiledVariable("productGroupId")
      ).build()))
    .selections(__learningPathSettings)
    .build(),
    CompiledField.Builder(
      name = "defaultTopicSortOrder",
      type = TopicSortOrder.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "productGroupId",
        value = CompiledVariable("productGroupId")
      ).build()))
    .selections(__defaultTopicSortOrder)
    .build()
  )
}
