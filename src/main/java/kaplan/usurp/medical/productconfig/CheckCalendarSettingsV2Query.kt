/*
 * Describes one GraphQL query that checks a study calendar setup for an enrollment and returns
 * available, required and recommended study time. An Apollo client reads id, document and name to
 * build the request. It calls serializeVariables to write the constructor values as JSON
 * variables. It then decodes the reply through adapter into Data, whose nested classes mirror the
 * selection set in OPERATION_DOCUMENT.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.adapter.CheckCalendarSettingsV2Query_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CheckCalendarSettingsV2Query_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CheckCalendarSettingsV2QuerySelections
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.WeeklyOverrideInput

/**
 * Each property is one operation variable. studyTimePerWeek defaults to Optional.Absent, so unless
 * a caller sets it, it is left out of the variables rather than sent as null.
 */
data class CheckCalendarSettingsV2Query(
    val enrollmentId: String,
    val targetDate: Any,
    val studyTimePerWeek: Optional<Int?> = Optional.Absent,
    val timeZone: String,
    val daysOfWeekOff: List<DaysOfWeek>,
    val overrides: List<WeeklyOverrideInput>,
) : Query<CheckCalendarSettingsV2Query.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing is delegated to the variables adapter, which reads the properties of this
        // instance.
        CheckCalendarSettingsV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = CheckCalendarSettingsV2Query_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree that starts at the schema Query type, using the same selections
     * as the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = kaplan.usurp.medical.productconfig.type.Query.type
    )
      .selections(CheckCalendarSettingsV2QuerySelections.__root)
      .build()

    /**
     * checkCalendarSettingsV2 is null when the server returns null for that field.
     */
    data class Data(
        val checkCalendarSettingsV2: CheckCalendarSettingsV2?,
    ) : Query.Data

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
        const val OPERATION_ID: String = "1791d6cae36b487470d7623256a5a61d6c6e5915a3ccc01a044e26400694530a"

        /**
         * The fields selected here, including __typename at each object level, must match the
         * properties of CheckCalendarSettingsV2 and AverageStudyTime, since the response adapter
         * fills those classes from this shape.
         */
        val OPERATION_DOCUMENT: String =
                "query checkCalendarSettingsV2(\$enrollmentId: String!, \$targetDate: Date!, \$studyTimePerWeek: Int, \$timeZone: String!, \$daysOfWeekOff: [DaysOfWeek!]!, \$overrides: [WeeklyOverrideInput!]!) { checkCalendarSettingsV2(enrollmentId: \$enrollmentId, targetDate: \$targetDate, studyTimePerWeek: \$studyTimePerWeek, timeZone: \$timeZone, daysOfWeekOff: \$daysOfWeekOff, overrides: \$overrides) { settingsCheck availableTime requiredTime recommendedTime recommendedStudyTimePerWeek averageStudyTime { min max __typename } __typename } }"

        const val OPERATION_NAME: String = "checkCalendarSettingsV2"
    }
}
