/*
 * Converts the CalendarSettingsCheck enum to and from its JSON string: fromJson reads one string
 * and looks it up by raw value, and toJson writes rawValue back.
 */
package kaplan.usurp.medical.productconfig.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.type.CalendarSettingsCheck

/**
 * Reads and writes CalendarSettingsCheck as its raw string; a value this client does not know becomes UNKNOWN__.
 */
public object CalendarSettingsCheck_ResponseAdapter : Adapter<CalendarSettingsCheck> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalendarSettingsCheck {
    // Expects a string token; a JSON null makes !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return CalendarSettingsCheck.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarSettingsCheck,
  ) {
    // Writes rawValue, the text that fromJson accepts.
    writer.value(value.rawValue)
  }
}
