/*
 * Defines a GraphQL query that fetches calendar settings, learning path settings and the default
 * topic sort order for one enrollment in a single request. serializeVariables writes the
 * instance's enrollmentId through the variables adapter. The response adapter parses the reply
 * into the nested Data classes. rootField attaches the generated selections to the schema's Query
 * type. Each nested class matches one selection set in the document, and each has __typename
 * because the document asks for it.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.adapter.CalendarSettingsQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.CalendarSettingsQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.CalendarSettingsQuerySelections
import kaplan.usurp.medical.productconfig.type.DaysOfWeek

data class CalendarSettingsQuery(
  val enrollmentId: String
) : Query<CalendarSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares enrollmentId as String!, so it is the one variable written and it cannot
   * be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CalendarSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CalendarSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Query.type
  )

  .selections(CalendarSettingsQuerySelections.__root).build()

  /**
   * All three root fields are nullable, so any one of them can be missing while the others are
   * still present.
   */
  data class Data(
    val calendarSettings: CalendarSettings?,
    val learningPathSettings: LearningPathSettings?,
    val defaultTopicSortOrder: List<DefaultTopicSortOrder>?
  ) : Query.Data

  /**
   * targetDate here and week in Override are typed Any?, so callers must cast them before use.
   */
  data class CalendarSettings(
    val targetDate: Any?,
    val studyTimePerWeek: Int?,
    val daysOfWeekOff: List<DaysOfWeek>?,
    val overrides: List<Override>?,
    val __typename: String
  )

  data class LearningPathSettings(
    val topicSortOrder: List<TopicSortOrder>?,
    val enrollmentId: String?,
    val __typename: String
  )

  data class DefaultTopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String
  )

  data class Override(
    val week: Any?,
    val studyTime: Int?,
    val daysOfWeekOff: List<DaysOfWeek>?,
    val __typename: String
  )

  data class TopicSortOrder(
    val name: String?,
    val order: Int?,
    val __typename: String
  )

  companion object {
    const val OPERATION_ID: String =
        "ccb79b3f2ef7dd50b09b02616ffada861fc36af9e1409378ea03e09b42b2e8c4"

    const val OPERATION_NAME: String = "calendarSettings"

    /**
     * ${'$'} puts a literal dollar sign in the string, so Kotlin does not read $enrollmentId as a
     * template. The same variable is passed to all three root fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query calendarSettings(${'$'}enrollmentId: String!) { calendarSettings(enrollmentId: ${'$'}enrollmentId) { targetDate studyTimePerWeek daysOfWeekOff overrides { week studyTime daysOfWeekOff __typename } __typename } learningPathSettings(enrollmentId: ${'$'}enrollmentId) { topicSortOrder { name order __typename } enrollmentId __typename } defaultTopicSortOrder(enrollmentId: ${'$'}enrollmentId) { name order __typename } }"
  }
}
