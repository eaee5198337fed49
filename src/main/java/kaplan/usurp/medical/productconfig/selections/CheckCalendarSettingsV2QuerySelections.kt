/*
 * Holds the Apollo selection tree for a checkCalendarSettingsV2 query identified by enrollmentId
 * rather than productGroupId. The fields it reads match those in
 * CheckCalendarSettingsV2PPIQuerySelections; only the argument set differs. Nested lists are built
 * first and attached to their parent field, ending in the public __root that describes the whole
 * operation.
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

public object CheckCalendarSettingsV2QuerySelections {
  /**
   * Innermost selection: min and max of averageStudyTime, both nullable Bigint, with a non-null
   * __typename so the object's type is always requested.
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
   * Reads the calendar check result, three Bigint time totals, a weekly Int recommendation and the
   * nested averageStudyTime object. It has to be initialized before __root, which references it.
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
   * Binds enrollmentId alongside the other calendar inputs. Every argument is a CompiledVariable,
   * so no literal values are fixed here; the caller's variables decide what is sent.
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
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build(),
      CompiledArgument.Builder(
        name = "overrides",
        value = CompiledVariable("overrides")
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
