/*
 * Serializes one weekly override (its week, its study time and the days taken off) as name and
 * value pairs. It is input only, so fromJson throws.
 */
package kaplan.usurp.medical.productconfig.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import kaplan.usurp.medical.productconfig.type.WeeklyOverrideInput

/**
 * Writes the fields of one WeeklyOverrideInput; callers wrap it in obj() for the enclosing braces.
 */
public object WeeklyOverrideInput_InputAdapter : Adapter<WeeklyOverrideInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeeklyOverrideInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeeklyOverrideInput,
  ) {
    writer.name("week")
    // AnyAdapter writes week by its runtime type, such as a string, number, map or list.
    AnyAdapter.toJson(writer, customScalarAdapters, value.week)
    writer.name("studyTime")
    IntAdapter.toJson(writer, customScalarAdapters, value.studyTime)
    writer.name("daysOfWeekOff")
    // Each day goes out as its rawValue string inside one JSON array; an empty list writes [].
    DaysOfWeek_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.daysOfWeekOff)
  }
}
