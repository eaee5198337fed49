/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime. The constructor properties
 * are the operation's variables, and serializeVariables writes them to JSON through the variables
 * adapter. id, document and name give the runtime the request's identity and text. The response
 * adapter reads the returned JSON into Data, which holds CheckCalendarSettingsV2, which holds
 * AverageStudyTime.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.adapter.CheckCalendarSettingsV2PPIQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CheckCalendarSettingsV2PPIQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CheckCalendarSettingsV2PPIQuerySelections
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.WeeklyOverrideInput

/**
 * targetDate fills the Date! variable and is typed Any, so how it is written to JSON depends on
 * the custom scalar adapters. studyTimePerWeek defaults to Optional.Absent, which leaves the
 * variable out of the request, while Optional.Present(null) sends an explicit null.
 */
data class CheckCalendarSettingsV2PPIQuery(
  val productGroupId: String,
  val targetDate: Any,
  val studyTimePerWeek: Optional<Int?> = Optional.Absent,
  val timeZone: String,
  val daysOfWeekOff: List<DaysOfWeek>,
  val overrides: List<WeeklyOverrideInput>,
) : Query<CheckCalendarSettingsV2PPIQuery.Data> {
  /**
   * Returns the fixed hash in OPERATION_ID, so a server that stores persisted queries can match
   * the operation without the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    CheckCalendarSettingsV2PPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      CheckCalendarSettingsV2PPIQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the schema's Query type from
   * CheckCalendarSettingsV2PPIQuerySelections, mirroring the fields the response adapter reads.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = kaplan.usurp.medical.productconfig.type.Query.type
      )
      .selections(CheckCalendarSettingsV2PPIQuerySelections.__root)
      .build()

  data class Data(
    val checkCalendarSettingsV2: CheckCalendarSettingsV2?,
  ) : Query.Data

  /**
   * availableTime, requiredTime and recommendedTime are Any? because their schema types have no
   * Kotlin mapping here. __typename is non-null because the document always selects it.
   */
  data class CheckCalendarSettingsV2(
    val settingsCheck: CalendarSettingsCheck?,
    val availableTime: Any?,
    val requiredTime: Any?,
    val recommendedTime: Any?,
    val recommendedStudyTimePerWeek: Int?,
    val averageStudyTime: AverageStudyTime?,
    val __typename: String,
  )

  data class AverageStudyTime(
    val min: Any?,
    val max: Any?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "0ac21facd96e6f01186934b20e6d01c95e91149c25baa9a8a7546b3049b80833"

    /**
     * The field list must match CheckCalendarSettingsV2, AverageStudyTime and the adapters.
     * Editing the text alone breaks parsing and no longer matches OPERATION_ID.
     */
    val OPERATION_DOCUMENT: String = "query checkCalendarSettingsV2PPI(\$productGroupId: String!, \$targetDate: Date!, \$studyTimePerWeek: Int, \$timeZone: String!, \$daysOfWeekOff: [DaysOfWeek!]!, \$overrides: [WeeklyOverrideInput!]!) { checkCalendarSettingsV2(productGroupId: \$productGroupId, targetDate: \$targetDate, studyTimePerWeek: \$studyTimePerWeek, timeZone: \$timeZone, daysOfWeekOff: \$daysOfWeekOff, overrides: \$overrides) { settingsCheck availableTime requiredTime recommendedTime recommendedStudyTimePerWeek averageStudyTime { min max __typename } __typename } }"

    const val OPERATION_NAME: String = "checkCalendarSettingsV2PPI"
  }
}
