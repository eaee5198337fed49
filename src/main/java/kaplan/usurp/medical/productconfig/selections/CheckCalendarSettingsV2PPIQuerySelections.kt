/*
 * Describes, as Apollo CompiledSelection trees, a query on the checkCalendarSettingsV2 root field
 * keyed by productGroupId: which arguments it sends and which fields it reads back. Each private
 * list is a nested selection set, attached to its parent field through selections(). That makes
 * __root the single public entry point, and the other lists exist only to build it. Nothing here
 * runs a request; the lists are read-only data built once, when the object is first accessed.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import kaplan.usurp.medical.productconfig.type.AverageStudyTime
import kaplan.usurp.medical.productconfig.type.Bigint
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck
import kaplan.usurp.medical.productconfig.type.CheckCalendarSettingsV2
import kaplan.usurp.medical.productconfig.type.GraphQLInt
import kaplan.usurp.medical.productconfig.type.GraphQLString

public object CheckCalendarSettingsV2PPIQuerySelections {
  /**
   * Selection set for the averageStudyTime object: two nullable Bigint bounds plus __typename.
   * __typename is wrapped in notNull(), so every returned object must carry its concrete type
   * name.
   */
  private val __averageStudyTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "min",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "max",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read from checkCalendarSettingsV2. This list must stay declared after
   * __averageStudyTime and before __root, because object properties initialize in textual order
   * and a forward reference would see null.
   */
  private val __checkCalendarSettingsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "settingsCheck",
      type = CalendarSettingsCheck.type
    ).build(),
    CompiledField.Builder(
      name = "availableTime",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "requiredTime",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "recommendedTime",
      type = Bigint.type
    ).build(),
    CompiledField.Builder(
      name = "recommendedStudyTimePerWeek",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "averageStudyTime",
      type = AverageStudyTime.type
    )
    .selections(__averageStudyTime)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each argument takes its value from the operation variable of the same name at run time, so
   * renaming a variable means renaming it in both places. The six arguments appear in alphabetical
   * order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkCalendarSettingsV2",
      type = CheckCalendarSettingsV2.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "daysOfWeekOff",
        value = CompiledVariable("daysOfWeekOff")
      ).build(),
      CompiledArgument.Builder(
        name = "overrides",
        value = CompiledVariable("overrides")
      ).build(),
      CompiledArgument.Builder(
        name = "productGroupId",
        value = CompiledVariable("productGroupId")
      ).build(),
      CompiledArgument.Builder(
        name = "studyTimePerWeek",
        value = CompiledVariable("studyTimePerWeek")
      ).build(),
      CompiledArgument.Builder(
        name = "targetDate",
        value = CompiledVariable("targetDate")
      ).build(),
      CompiledArgument.Builder(
        name = "timeZone",
        value = CompiledVariable("timeZone")
      ).build()
    ))
    .selections(__checkCalendarSettingsV2)
    .build()
  )
}
