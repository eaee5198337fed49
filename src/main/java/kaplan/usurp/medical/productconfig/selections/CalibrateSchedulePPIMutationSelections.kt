/*
 * Describes, as compiled selections, a calibrateSchedule mutation scoped by a product group and
 * the schedule it returns. The tree matches CalibrateScheduleMutationSelections except for one
 * root argument: productGroupId takes the place of enrollmentId, and the argument count stays at
 * eight. The result nests modules, enrollmentSessions and workshops event lists, each read through
 * its own private selection list. Initializers run top to bottom, so those lists must stay above
 * __calibrateSchedule and __root.
 */
package kaplan.usurp.medical.productconfig.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import kaplan.usurp.medical.productconfig.type.CalendarEvent
import kaplan.usurp.medical.productconfig.type.Date
import kaplan.usurp.medical.productconfig.type.GraphQLBoolean
import kaplan.usurp.medical.productconfig.type.GraphQLID
import kaplan.usurp.medical.productconfig.type.GraphQLString
import kaplan.usurp.medical.productconfig.type.ModuleType
import kaplan.usurp.medical.productconfig.type.Schedule

object CalibrateSchedulePPIMutationSelections {
  /**
   * Fields read for each element of modules. Of the three event lists, only this one selects
   * moduleType and sessionId in addition to id, name, title and the two dates.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "moduleType",
      type = ModuleType.type
    )
    .build(),
    CompiledField.Builder(
      name = "sessionId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Six fields per enrollment session, with no moduleType or sessionId. Every field is nullable
   * except __typename.
   */
  private val __enrollmentSessions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Same six fields as __enrollmentSessions, but bound to the workshops path as a list of its own.
   */
  private val __workshops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Selections under calibrateSchedule. isOutOfSync and calibratedAt are scalars. modules,
   * enrollmentSessions and workshops are CalendarEvent lists that nest the three lists above, one
   * list per path.
   */
  private val __calibrateSchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isOutOfSync",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "calibratedAt",
      type = Date.type
    )
    .build(),
    CompiledField.Builder(
      name = "modules",
      type = CalendarEvent.type.list()
    )
    .selections(__modules)
    .build(),
    CompiledField.Builder(
      name = "enrollmentSessions",
      type = CalendarEvent.type.list()
    )
    .selections(__enrollmentSessions)
    .build(),
    CompiledField.Builder(
      name = "workshops",
      type = CalendarEvent.type.list()
    )
    .selections(__workshops)
    .build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The eight arguments run alphabetically: daysOfWeekOff, endDate, overrides, productGroupId,
   * startDate, studyTimePerWeek, targetDate, timeZone. Each is bound by name through
   * CompiledVariable to the operation variable of the same name, so those strings must match the
   * operation's declared variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "calibrateSchedule",
      type = Schedule.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "daysOfWeekOff",
        value = CompiledVariable("daysOfWeekOff")
      ).build(),
      CompiledArgument.Builder(
        name = "endDate",
        value = CompiledVariable("endDate")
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
        name = "startDate",
        value = CompiledVariable("startDate")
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
      ).build()))
    .selections(__calibrateSchedule)
    .build()
  )
}
