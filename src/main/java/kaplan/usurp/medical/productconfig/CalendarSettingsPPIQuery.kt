/*
 * Describes a single GraphQL query that loads a product group's calendar settings, learning path
 * settings and default topic sort order in one request. The variables adapter writes
 * `productGroupId` as the only variable, and the response adapter parses the reply into the nested
 * data classes below. `rootField` links the selection set to the schema's `Query` type.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.adapter.CalendarSettingsPPIQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalendarSettingsPPIQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalendarSettingsPPIQuerySelections
import kaplan.usurp.medical.productconfig.type.DaysOfWeek

/**
 * Being a data class, two queries with the same `productGroupId` are equal and share a hash code.
 */
data class CalendarSettingsPPIQuery(val productGroupId: String) :
    Query<CalendarSettingsPPIQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CalendarSettingsPPIQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the field-by-field adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CalendarSettingsPPIQuery_ResponseAdapter.Data.obj()

  /**
   * Starts the selection tree at the response's `data` field, so that Apollo can walk the parsed
   * fields by name.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = kaplan.usurp.medical.productconfig.type.Query.type
        )
        .selections(CalendarSettingsPPIQuerySelections.__root)
        .build()

  /**
   * Each root field is nullable, so a missing or null part of the reply leaves only that property
   * null.
   */
  data class Data(
    val calendarSettings: CalendarSettings?,
    val learningPathSettings: LearningPathSettings?,
    val defaultTopicSortOrder: List<DefaultTopicSortOrder>?,
  ) : Query.Data

  data class CalendarSettings(
    val targetDate: Any?,
    val studyTimePerWeek: Int?,
    val daysOfWeekOff: List<DaysOfWeek>?,
    val overrides: List<Override>?,
    val __typename: String,
  )

  data class Override(
    val week: Any?,
    val studyTime: Int?,
    val daysOfWeekOff: List<DaysOfWeek>?,
    val __typename: String,
  )

  data class LearningPathSettings(
    val topicSortOrder: List<TopicSortOrder>?,
    val enrollmentId: String?,
    val __typename: String,
  )

  data class TopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String,
  )

  data class DefaultTopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a898c2f8b385a007984e266f02c7a9aceb17a54a2d7bb566a2f10219293fc30f"

    val OPERATION_DOCUMENT: String =
        """query calendarSettingsPPI(${'$'}productGroupId: String!) { calendarSettings(productGroupId: ${'$'}productGroupId) { targetDate studyTimePerWeek daysOfWeekOff overrides { week studyTime daysOfWeekOff __typename } __typename } learningPathSettings(productGroupId: ${'$'}productGroupId) { topicSortOrder { name order __typename } enrollmentId __typename } defaultTopicSortOrder(productGroupId: ${'$'}productGroupId) { name order __typename } }"""

    const val OPERATION_NAME: String = "calendarSettingsPPI"
  }
}
