/*
 * Converts the ModuleType enum to and from its JSON string: fromJson looks up the string it reads,
 * and toJson writes the value's rawValue.
 */
package kaplan.usurp.medical.productconfig.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.type.ModuleType

/**
 * Reads and writes ModuleType as its raw string; a value this client does not know becomes UNKNOWN__.
 */
public object ModuleType_ResponseAdapter : Adapter<ModuleType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ModuleType {
    // A JSON null here makes !! throw, so the token must be a string.
    val rawValue = reader.nextString()!!
    return ModuleType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModuleType,
  ) {
    writer.value(value.rawValue)
  }
}
