/*
 * Converts the JSON response of CalendarSettingsQuery to and from its Kotlin model classes, with
 * one Apollo Adapter object per selected object type. Data is the root: it reads the three
 * top-level fields and hands nested objects to CalendarSettings, LearningPathSettings and
 * DefaultTopicSortOrder. CalendarSettings in turn passes each overrides element to Override, and
 * LearningPathSettings passes each topicSortOrder element to TopicSortOrder. Each fromJson gathers
 * fields by their index in RESPONSE_NAMES, in whatever order the reader yields them, and builds
 * the object at the end; toJson writes the same fields back in a fixed order. The adapters hold no
 * state beyond their constant name lists.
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
import kaplan.usurp.medical.productconfig.CalendarSettingsQuery
import kaplan.usurp.medical.productconfig.type.DaysOfWeek
import kaplan.usurp.medical.productconfig.type.adapter.DaysOfWeek_ResponseAdapter

object CalendarSettingsQuery_ResponseAdapter {
  object CalendarSettings : Adapter<CalendarSettingsQuery.CalendarSettings> {
    /**
     * Positions matter: fromJson maps the index that selectName returns onto the when branches
     * below, so reordering or inserting a name here must be matched there; for example "overrides"
     * sits at index 3, which routes to the Override list adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("targetDate", "studyTimePerWeek",
        "daysOfWeekOff", "overrides", "__typename")

    /**
     * Expects the reader to be inside the object already, as obj() arranges for nested adapters; a
     * field seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.CalendarSettings {
      // Every slot starts null, so a field that never appears stays null; only __typename is
      // forced non-null at the end.
      var targetDate: Any? = null
      var studyTimePerWeek: Int? = null
      var daysOfWeekOff: List<DaysOfWeek?>? = null
      var overrides: List<CalendarSettingsQuery.Override?>? = null
      var __typename: String? = null

      // Repeats until selectName gives a result outside 0..4. Each branch consumes exactly one
      // value, which keeps the reader aligned on the next name.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> targetDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> studyTimePerWeek = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The inner nullable() admits null elements, list() reads the array, and the outer
          // nullable() admits a null array; null elements are dropped later, when the object is
          // built.
          2 -> daysOfWeekOff =
              DaysOfWeek_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj() enters and leaves each element's JSON object around Override.fromJson.
          3 -> overrides =
              Override.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull turns [a, null, b] into [a, b], while a null list stays null. __typename!!
      // throws NullPointerException if that field never appeared.
      return CalendarSettingsQuery.CalendarSettings(
        targetDate = targetDate,
        studyTimePerWeek = studyTimePerWeek,
        daysOfWeekOff = daysOfWeekOff?.filterNotNull(),
        overrides = overrides?.filterNotNull(),
        __typename = __typename!!
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order, so the enclosing object must already
     * be open, as obj() does for nested adapters. Null fields are written as JSON null, not
     * omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.CalendarSettings,
    ) {
      writer.name("targetDate")
      // targetDate is an untyped value from NullableAnyAdapter, written back in whatever structure
      // it was read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.targetDate)
      writer.name("studyTimePerWeek")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.studyTimePerWeek)
      writer.name("daysOfWeekOff")
      // Lists built by fromJson no longer hold nulls, so a round-tripped list is written without
      // null entries.
      DaysOfWeek_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.daysOfWeekOff)
      writer.name("overrides")
      Override.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.overrides)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * The root adapter has no __typename, so every field of Data may be null and nothing is forced
   * non-null.
   */
  object Data : Adapter<CalendarSettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("calendarSettings", "learningPathSettings",
        "defaultTopicSortOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.Data {
      var calendarSettings: CalendarSettingsQuery.CalendarSettings? = null
      var learningPathSettings: CalendarSettingsQuery.LearningPathSettings? = null
      var defaultTopicSortOrder: List<CalendarSettingsQuery.DefaultTopicSortOrder?>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> calendarSettings =
              CalendarSettings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> learningPathSettings =
              LearningPathSettings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> defaultTopicSortOrder =
              DefaultTopicSortOrder.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only defaultTopicSortOrder needs filtering here; three entries with one null yield two.
      return CalendarSettingsQuery.Data(
        calendarSettings = calendarSettings,
        learningPathSettings = learningPathSettings,
        defaultTopicSortOrder = defaultTopicSortOrder?.filterNotNull()
      )
    }

    /**
     * Each nested object goes through obj(), so it gets its own braces; a null object is written
     * as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.Data,
    ) {
      writer.name("calendarSettings")
      CalendarSettings.obj().nullable().toJson(writer, customScalarAdapters, value.calendarSettings)
      writer.name("learningPathSettings")
      LearningPathSettings.obj().nullable().toJson(writer, customScalarAdapters, value.learningPathSettings)
      writer.name("defaultTopicSortOrder")
      DefaultTopicSortOrder.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.defaultTopicSortOrder)
    }
  }

  object LearningPathSettings : Adapter<CalendarSettingsQuery.LearningPathSettings> {
    val RESPONSE_NAMES: List<String> = listOf("topicSortOrder", "enrollmentId",
        "__typename")

    /**
     * Uses the same scheme as CalendarSettings.fromJson, with indexes 0 to 2 selecting the branch;
     * any other result ends the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.LearningPathSettings {
      var topicSortOrder: List<CalendarSettingsQuery.TopicSortOrder?>? = null
      var enrollmentId: String? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> topicSortOrder =
              TopicSortOrder.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enrollmentId may stay null, but if __typename is missing, !! throws and the whole read
      // fails.
      return CalendarSettingsQuery.LearningPathSettings(
        topicSortOrder = topicSortOrder?.filterNotNull(),
        enrollmentId = enrollmentId,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.LearningPathSettings,
    ) {
      writer.name("topicSortOrder")
      TopicSortOrder.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.topicSortOrder)
      writer.name("enrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * DefaultTopicSortOrder and TopicSortOrder read identical fields with identical adapters but
   * build different classes, so a change to one shape must be repeated in the other.
   */
  object DefaultTopicSortOrder : Adapter<CalendarSettingsQuery.DefaultTopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.DefaultTopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and order default to null when absent; only __typename is required.
      return CalendarSettingsQuery.DefaultTopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.DefaultTopicSortOrder,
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
   * Models one entry of CalendarSettings.overrides; its daysOfWeekOff uses the same nullable list
   * chain as the parent's field.
   */
  object Override : Adapter<CalendarSettingsQuery.Override> {
    val RESPONSE_NAMES: List<String> = listOf("week", "studyTime", "daysOfWeekOff",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.Override {
      var week: Any? = null
      var studyTime: Int? = null
      var daysOfWeekOff: List<DaysOfWeek?>? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Like targetDate, week is read untyped and stored without conversion.
          0 -> week = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> studyTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> daysOfWeekOff =
              DaysOfWeek_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null days are dropped as in the parent, so an entry whose daysOfWeekOff is [a, null] keeps
      // [a].
      return CalendarSettingsQuery.Override(
        week = week,
        studyTime = studyTime,
        daysOfWeekOff = daysOfWeekOff?.filterNotNull(),
        __typename = __typename!!
      )
    }

    /**
     * Mirrors fromJson field for field, so a value read and written back keeps the same field
     * names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.Override,
    ) {
      writer.name("week")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.week)
      writer.name("studyTime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.studyTime)
      writer.name("daysOfWeekOff")
      DaysOfWeek_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.daysOfWeekOff)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Used by LearningPathSettings for each element of topicSortOrder.
   */
  object TopicSortOrder : Adapter<CalendarSettingsQuery.TopicSortOrder> {
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalendarSettingsQuery.TopicSortOrder {
      var name: String? = null
      var order: Int? = null
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalendarSettingsQuery.TopicSortOrder(
        name = name,
        order = order,
        __typename = __typename!!
      )
    }

    /**
     * __typename is written with the non-null StringAdapter, matching the !! check in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalendarSettingsQuery.TopicSortOrder,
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
