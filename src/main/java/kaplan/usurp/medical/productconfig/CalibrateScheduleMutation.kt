/*
 * Describes one GraphQL mutation that recalibrates an enrollment's study schedule from a target
 * date, weekly study time, time zone and optional days off, weekly overrides and date range.
 * Apollo calls serializeVariables to write these properties as variables through the variables
 * adapter. It then reads the reply through the response adapter into Data, whose CalibrateSchedule
 * holds the sync flag, calibration time and scheduled modules, enrollment sessions and workshops.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.CalibrateScheduleMutation_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalibrateScheduleMutation_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalibrateScheduleMutationSelections
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.ModuleType
import kaplan.usurp.medical.productconfig.type.WeeklyOverrideInput

data class CalibrateScheduleMutation(
  val enrollmentId: String,
  val targetDate: Any,
  val studyTimePerWeek: Int,
  val daysOfWeekOff: Optional<List<DaysOfWeek>?> = Optional.Absent,
  val overrides: Optional<List<WeeklyOverrideInput>?> = Optional.Absent,
  val timeZone: String,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
) : Mutation<CalibrateScheduleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CalibrateScheduleMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the Data field adapter into one that reads and writes it as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CalibrateScheduleMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data" on the mutation root type with the selection set for this
   * operation, matching the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = kaplan.usurp.medical.productconfig.type.Mutation.type
        )
        .selections(CalibrateScheduleMutationSelections.__root)
        .build()

  data class Data(
    val calibrateSchedule: CalibrateSchedule?,
  ) : Mutation.Data

  /**
   * Every selected field except __typename is nullable, so each may be missing from a response and
   * callers must handle null.
   */
  data class CalibrateSchedule(
    val isOutOfSync: Boolean?,
    val calibratedAt: Any?,
    val modules: List<Module>?,
    val enrollmentSessions: List<EnrollmentSession>?,
    val workshops: List<Workshop>?,
    val __typename: String,
  )

  data class Module(
    val id: String?,
    val name: String?,
    val title: String?,
    val moduleType: ModuleType?,
    val sessionId: String?,
    val startDate: Any?,
    val endDate: Any?,
    val __typename: String,
  )

  data class EnrollmentSession(
    val id: String?,
    val name: String?,
    val title: String?,
    val startDate: Any?,
    val endDate: Any?,
    val __typename: String,
  )

  data class Workshop(
    val id: String?,
    val name: String?,
    val title: String?,
    val startDate: Any?,
    val endDate: Any?,
    val __typename: String,
  )

  companion object {
    /**
     * id() returns this fixed hash string as the operation's identifier.
     */
    const val OPERATION_ID: String =
        "ac590f9dd72966f0b4cd44dcd0b92ab5fa589787de866e7216eeb7eec30064ff"

    /**
     * The getter rebuilds the string on each access. ${'$'} produces a literal dollar sign so the
     * GraphQL variable names are not read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation calibrateSchedule(${'$'}enrollmentId: String!, ${'$'}targetDate: Date!, ${'$'}studyTimePerWeek: Int!, ${'$'}daysOfWeekOff: [DaysOfWeek!], ${'$'}overrides: [WeeklyOverrideInput!], ${'$'}timeZone: String!, ${'$'}startDate: Date, ${'$'}endDate: Date) { calibrateSchedule(enrollmentId: ${'$'}enrollmentId, targetDate: ${'$'}targetDate, studyTimePerWeek: ${'$'}studyTimePerWeek, daysOfWeekOff: ${'$'}daysOfWeekOff, overrides: ${'$'}overrides, timeZone: ${'$'}timeZone, startDate: ${'$'}startDate, endDate: ${'$'}endDate) { isOutOfSync calibratedAt modules { id name title moduleType sessionId startDate endDate __typename } enrollmentSessions { id name title startDate endDate __typename } workshops { id name title startDate endDate __typename } __typename } }"

    const val OPERATION_NAME: String = "calibrateSchedule"
  }
}
