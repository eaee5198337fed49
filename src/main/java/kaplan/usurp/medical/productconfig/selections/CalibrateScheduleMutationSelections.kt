/*
 * Describes, as compiled selections, a calibrateSchedule mutation keyed by enrollment and the
 * schedule fields it reads back. The root field takes eight arguments, each bound to an operation
 * variable of the same name. Its result nests three CalendarEvent lists, modules,
 * enrollmentSessions and workshops, and each list selects its own subset of fields. Because the
 * object's initializers run in written order, the three event lists come first, then
 * __calibrateSchedule, then __root.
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

object CalibrateScheduleMutationSelections {
  /**
   * Selections for each calendar event in modules: eight fields, including moduleType and
   * sessionId. The other two event lists do not read moduleType or sessionId, even though all
   * three lists share the CalendarEvent type.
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
   * Selections for enrollmentSessions: six fields. These are the same as __modules minus
   * moduleType and sessionId.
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
   * Holds the same six fields as __enrollmentSessions, kept as a separate list for the workshops
   * path. Adding a field to one of these lists does not add it to the other.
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
   * Result of calibrateSchedule: a nullable isOutOfSync flag, a nullable calibratedAt date, and
   * three nullable CalendarEvent lists. Each list reads its elements through its own child
   * selection list declared above.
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
   * The eight arguments are listed in alphabetical order: daysOfWeekOff, endDate, enrollmentId,
   * overrides, startDate, studyTimePerWeek, targetDate, timeZone. Each one is bound through
   * CompiledVariable to the operation variable with the identical name, so renaming a variable in
   * the operation means changing the matching string here.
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
        name = "enrollmentId",
        value = CompiledVariable("enrollmentId")
      ).build(),
      CompiledArgument.Builder(
        name = "overrides",
        value = CompiledVariable("overrides")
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
