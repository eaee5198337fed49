/*
 * Converts the JSON response of CalendarSettingsPPIQuery to and from its Kotlin model classes,
 * with one adapter object per selected object type. Data is the entry point. Its fromJson passes
 * each nested field to the matching nested adapter, wrapped with obj() so that adapter reads the
 * object's braces around its own field loop. CalendarSettings and LearningPathSettings in turn
 * call Override and TopicSortOrder for their lists. toJson walks the same tree in the same field
 * order to write it back, and no adapter keeps mutable state beyond each call's local variables.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.CalendarSettingsPPIQuery
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.adapter.DaysOfWeek_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CalendarSettingsPPIQuery_ResponseAdapter {
  object Data : Adapter<CalendarSettingsPPIQuery.Data> {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list without renumbering the branches would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "calendarSettings",
      "learningPathSettings",
      "defaultTopicSortOrder"
    )

    /**
     * Fields may arrive in any order; each match fills its local variable, and a field that never
     * appears leaves that variable null. The loop ends as soon as selectName returns anything
     * other than 0 to 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.Data {
      var calendarSettings: CalendarSettingsPPIQuery.CalendarSettings? = null
      var learningPathSettings: CalendarSettingsPPIQuery.LearningPathSettings? = null
      var defaultTopicSortOrder: List<CalendarSettingsPPIQuery.DefaultTopicSortOrder?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> calendarSettings = CalendarSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> learningPathSettings = LearningPathSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain wraps from the inside out: obj reads each element's braces, the inner
          // nullable allows a single element to be null, list reads the JSON array, and the outer
          // nullable accepts null for the whole field.
          2 -> defaultTopicSortOrder = DefaultTopicSortOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null elements, so a list read as [A, null, B] is stored as [A, B]; a
      // missing or null list stays null rather than becoming empty.
      return CalendarSettingsPPIQuery.Data(
        calendarSettings = calendarSettings,
        learningPathSettings = learningPathSettings,
        defaultTopicSortOrder = defaultTopicSortOrder?.filterNotNull()
      )
    }

    /**
     * Writes only names and values and never opens or closes the enclosing object itself; nested
     * types get their braces from obj(). The field order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.Data,
    ) {
      writer.name("calendarSettings")
      CalendarSettings.obj().nullable().toJson(writer, customScalarAdapters, value.calendarSettings)

      writer.name("learningPathSettings")
      LearningPathSettings.obj().nullable().toJson(writer, customScalarAdapters, value.learningPathSettings)

      writer.name("defaultTopicSortOrder")
      DefaultTopicSortOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.defaultTopicSortOrder)
    }
  }

  object CalendarSettings : Adapter<CalendarSettingsPPIQuery.CalendarSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "targetDate",
      "studyTimePerWeek",
      "daysOfWeekOff",
      "overrides",
      "__typename"
    )

    /**
     * Unlike Data, this type has a required __typename, read with the non-null StringAdapter;
     * every other field stays nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.CalendarSettings {
      // targetDate is read with NullableAnyAdapter, so whatever JSON value arrives is kept as a
      // generic Kotlin value rather than converted to a date type.
      var targetDate: Any? = null
      var studyTimePerWeek: Int? = null
      var daysOfWeekOff: List<DaysOfWeek?>? = null
      var overrides: List<CalendarSettingsPPIQuery.Override?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> targetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> studyTimePerWeek = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each day is decoded by DaysOfWeek_ResponseAdapter; null days are accepted here and
          // removed when the model is built.
          2 -> daysOfWeekOff = DaysOfWeek_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> overrides = Override.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename!! throws a NullPointerException when the response has no __typename, so the
      // whole parse fails instead of returning a partial object.
      return CalendarSettingsPPIQuery.CalendarSettings(
        targetDate = targetDate,
        studyTimePerWeek = studyTimePerWeek,
        daysOfWeekOff = daysOfWeekOff?.filterNotNull(),
        overrides = overrides?.filterNotNull(),
        __typename = __typename!!
      )
    }

    /**
     * Mirrors fromJson field for field; value.__typename is non-null in the model, so it is
     * written with the non-null StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.CalendarSettings,
    ) {
      writer.name("targetDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.targetDate)

      writer.name("studyTimePerWeek")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.studyTimePerWeek)

      writer.name("daysOfWeekOff")
      DaysOfWeek_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.daysOfWeekOff)

      writer.name("overrides")
      // Each override is written through Override's own toJson inside braces supplied by obj().
      Override.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.overrides)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reached only through the overrides list of CalendarSettings; its fields repeat that type's
   * pattern for a single week.
   */
  object Override : Adapter<CalendarSettingsPPIQuery.Override> {
    val RESPONSE_NAMES: List<String> = listOf(
      "week",
      "studyTime",
      "daysOfWeekOff",
      "__typename"
    )

    /**
     * week is kept as a generic value by NullableAnyAdapter, and studyTime as a nullable Int. A
     * missing field leaves its variable null, except __typename, which must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.Override {
      var week: Any? = null
      var studyTime: Int? = null
      var daysOfWeekOff: List<DaysOfWeek?>? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> week = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> studyTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> daysOfWeekOff = DaysOfWeek_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // daysOfWeekOff drops null days, so [null, D] becomes [D], and __typename!! fails the parse
      // if that field was absent.
      return CalendarSettingsPPIQuery.Override(
        week = week,
        studyTime = studyTime,
        daysOfWeekOff = daysOfWeekOff?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.Override,
    ) {
      writer.name("week")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.week)

      writer.name("studyTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.studyTime)

      writer.name("daysOfWeekOff")
      DaysOfWeek_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.daysOfWeekOff)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reached through Data's learningPathSettings field; it nests the TopicSortOrder list with the
   * same nullable-list chain that Data uses.
   */
  object LearningPathSettings : Adapter<CalendarSettingsPPIQuery.LearningPathSettings> {
    val RESPONSE_NAMES: List<String> = listOf(
      "topicSortOrder",
      "enrollmentId",
      "__typename"
    )

    /**
     * A JSON null for topicSortOrder and a missing topicSortOrder both leave the field null; only
     * __typename is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.LearningPathSettings {
      var topicSortOrder: List<CalendarSettingsPPIQuery.TopicSortOrder?>? = null
      var enrollmentId: String? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> topicSortOrder = TopicSortOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Null TopicSortOrder elements are removed here, so a model list never holds nulls even
      // though the JSON may.
      return CalendarSettingsPPIQuery.LearningPathSettings(
        topicSortOrder = topicSortOrder?.filterNotNull(),
        enrollmentId = enrollmentId,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.LearningPathSettings,
    ) {
      writer.name("topicSortOrder")
      TopicSortOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.topicSortOrder)

      writer.name("enrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Has the same three fields as DefaultTopicSortOrder but builds a separate model type, so
   * changing one adapter does not change the other.
   */
  object TopicSortOrder : Adapter<CalendarSettingsPPIQuery.TopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "order",
      "__typename"
    )

    /**
     * name and order are both optional and stay null when absent; order is read as a nullable Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.TopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is asserted non-null; a missing name or order yields a model with null in
      // that field.
      return CalendarSettingsPPIQuery.TopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.TopicSortOrder,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Used only for Data's top-level defaultTopicSortOrder list; its parsing rules match
   * TopicSortOrder field for field.
   */
  object DefaultTopicSortOrder : Adapter<CalendarSettingsPPIQuery.DefaultTopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "order",
      "__typename"
    )

    /**
     * Same loop as TopicSortOrder: indexes 0 to 2 follow RESPONSE_NAMES, and any other selectName
     * result ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarSettingsPPIQuery.DefaultTopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response missing __typename throws a NullPointerException here, which aborts the
      // enclosing list and the whole Data parse.
      return CalendarSettingsPPIQuery.DefaultTopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    /**
     * Writes name, order and __typename in list order, passing nulls through the nullable adapters
     * unchanged.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsPPIQuery.DefaultTopicSortOrder,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
