/*
 * Converts the product-config Status enum to and from its JSON string; it is a separate type from
 * the Status in the performance package and needs its own adapter.
 */
package kaplan.usurp.medical.productconfig.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kaplan.usurp.medical.productconfig.type.Status

/**
 * Reads and writes Status as its raw string; a value this client does not know becomes UNKNOWN__.
 */
public object Status_ResponseAdapter : Adapter<Status> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Status {
    // Expects a string token; a JSON null makes !! throw.
    val rawValue = reader.nextString()!!
    return Status.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Status,
  ) {
    writer.value(value.rawValue)
  }
}
