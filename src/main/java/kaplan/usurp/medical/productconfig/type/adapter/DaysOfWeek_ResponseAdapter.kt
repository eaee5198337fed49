/*
 * Converts the DaysOfWeek enum to and from the server's JSON string; the weekly-override input
 * adapter writes lists of it through this same adapter.
 */
package kaplan.usurp.medical.productconfig.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.type.DaysOfWeek

/**
 * Reads and writes DaysOfWeek as its raw string; a value this client does not know becomes UNKNOWN__.
 */
public object DaysOfWeek_ResponseAdapter : Adapter<DaysOfWeek> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DaysOfWeek {
    // The token must be a string; a JSON null makes !! throw.
    val rawValue = reader.nextString()!!
    return DaysOfWeek.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DaysOfWeek,
  ) {
    // Writes rawValue, the form that fromJson reads.
    writer.value(value.rawValue)
  }
}
