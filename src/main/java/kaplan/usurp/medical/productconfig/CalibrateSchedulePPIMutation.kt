/*
 * Describes a GraphQL mutation that calibrates a study schedule, using Apollo Kotlin. The instance
 * carries the mutation's variables, and serializeVariables hands it to the variables adapter to
 * write the request JSON. adapter() reads the reply into Data, which holds one CalibrateSchedule
 * with lists of Module, EnrollmentSession and Workshop. rootField() and OPERATION_DOCUMENT both
 * select the same fields, so a change to one must be made in the other.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.CalibrateSchedulePPIMutation_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalibrateSchedulePPIMutation_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalibrateSchedulePPIMutationSelections
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.ModuleType
import kaplan.usurp.medical.productconfig.type.WeeklyOverrideInput

/**
 * The Optional parameters default to Absent, which Apollo leaves out of the request;
 * Optional.Present(null) instead sends an explicit null for the nullable list or Date variables.
 */
data class CalibrateSchedulePPIMutation(
  val productGroupId: kotlin.String,
  val targetDate: Any,
  val studyTimePerWeek: Int,
  val daysOfWeekOff: Optional<List<DaysOfWeek>?> = Optional.Absent,
  val overrides: Optional<List<WeeklyOverrideInput>?> = Optional.Absent,
  val timeZone: kotlin.String,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
) : Mutation<CalibrateSchedulePPIMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes every constructor value of this instance as a variable, and customScalarAdapters
   * supplies the encoding for the Date-typed values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CalibrateSchedulePPIMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CalibrateSchedulePPIMutation_ResponseAdapter.Data.obj()

  /**
   * This is rooted at "data" on the schema Mutation type, and the nested selections must match the
   * fields that the Data classes expect.
   */
  override fun rootField(): CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder(
      name = "data",
      type = kaplan.usurp.medical.productconfig.type.Mutation.type
    ).selections(selections = CalibrateSchedulePPIMutationSelections.__root).build()

  /**
   * calibrateSchedule is null whenever the server returns null for that field.
   */
  data class Data(
    public val calibrateSchedule: CalibrateSchedule?,
  ) : Mutation.Data

  /**
   * Both the lists and their elements may be null; only __typename is non-null, and the document
   * requests it at every level.
   */
  data class CalibrateSchedule(
    public val isOutOfSync: kotlin.Boolean?,
    public val calibratedAt: Any?,
    public val modules: List<Module?>?,
    public val enrollmentSessions: List<EnrollmentSession?>?,
    public val workshops: List<Workshop?>?,
    public val __typename: kotlin.String,
  )

  data class Module(
    public val id: kotlin.String?,
    public val name: kotlin.String?,
    public val title: kotlin.String?,
    public val moduleType: ModuleType?,
    public val sessionId: kotlin.String?,
    public val startDate: Any?,
    public val endDate: Any?,
    public val __typename: kotlin.String,
  )

  data class EnrollmentSession(
    public val id: kotlin.String?,
    public val name: kotlin.String?,
    public val title: kotlin.String?,
    public val startDate: Any?,
    public val endDate: Any?,
    public val __typename: kotlin.String,
  )

  data class Workshop(
    public val id: kotlin.String?,
    public val name: kotlin.String?,
    public val title: kotlin.String?,
    public val startDate: Any?,
    public val endDate: Any?,
    public val __typename: kotlin.String,
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this operation text, and it is paired with
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "cd8c6f4fee5a908459bdd38d5ead35777b0c5bde30fbd72cf9bcde04a5985563"

    /**
     * The ${'$'} pieces insert literal dollar signs for the GraphQL variables so that Kotlin does
     * not treat them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation calibrateSchedulePPI(${'$'}productGroupId: String!, ${'$'}targetDate: Date!, ${'$'}studyTimePerWeek: Int!, ${'$'}daysOfWeekOff: [DaysOfWeek!], ${'$'}overrides: [WeeklyOverrideInput!], ${'$'}timeZone: String!, ${'$'}startDate: Date, ${'$'}endDate: Date) { calibrateSchedule(productGroupId: ${'$'}productGroupId, targetDate: ${'$'}targetDate, studyTimePerWeek: ${'$'}studyTimePerWeek, daysOfWeekOff: ${'$'}daysOfWeekOff, overrides: ${'$'}overrides, timeZone: ${'$'}timeZone, startDate: ${'$'}startDate, endDate: ${'$'}endDate) { isOutOfSync calibratedAt modules { id name title moduleType sessionId startDate endDate __typename } enrollmentSessions { id name title startDate endDate __typename } workshops { id name title startDate endDate __typename } __typename } }"

    /**
     * This must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "calibrateSchedulePPI"
  }
}
