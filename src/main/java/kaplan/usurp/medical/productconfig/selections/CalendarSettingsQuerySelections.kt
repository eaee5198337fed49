/*
 * Describes, as compiled selections, the fields that a calendar-settings query scoped by an
 * enrollment requests, nested level by level below three root fields. Its tree matches
 * CalendarSettingsPPIQuerySelections field for field; the only difference is that every root
 * argument here is enrollmentId instead of productGroupId. Property initializers in this object
 * run top to bottom, so each private list must be declared before the list or root field that
 * references it.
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

object CalendarSettingsQuerySelections {
  /**
   * Selections for one element of calendarSettings.overrides. Only __typename is non-null here. A
   * list() without notNull() allows both a null list and null elements, so daysOfWeekOff may
   * arrive as null or as a list that contains nulls.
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
   * Child selections of calendarSettings. The overrides entry nests __overrides, so the response
   * holds a list of override objects, each with the four fields listed there.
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
   * Entries of learningPathSettings.topicSortOrder, each with a name and an integer order, both
   * nullable.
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
   * Selections under learningPathSettings. enrollmentId appears here as a returned string field,
   * separate from the enrollmentId argument that is passed at the root.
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
   * Same fields as __topicSortOrder, but used for the root defaultTopicSortOrder list. The two
   * lists are independent objects, so a change to one does not carry over to the other.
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
   * Each root field takes enrollmentId from CompiledVariable("enrollmentId"). For example, an
   * operation run with one enrollmentId value supplies that same value to calendarSettings,
   * learningPathSettings and defaultTopicSortOrder. The variable name string must match the one
   * declared by the operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calendarSettings",
      type = CalendarSettings.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()))
    .selections(__calendarSettings)
    .build(),
    CompiledField.Builder(
      name = "learningPathSettings",
      type = LearningPathSettings.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()))
    .selections(__learningPathSettings)
    .build(),
    CompiledField.Builder(
      name = "defaultTopicSortOrder",
      type = TopicSortOrder.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build()))
    .selections(__defaultTopicSortOrder)
    .build()
  )
}
