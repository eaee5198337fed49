/*
 * Converts the JSON data of GetFlashcardTypologyQuery to and from its model: Data holds a nullable
 * flashcards object, and Flashcards reads its __typename and typology. Data hands the nested
 * object to Flashcards through obj(), which opens and closes the JSON object around it, and
 * nullable(), which passes a JSON null through as null. Each toJson writes its fields back in
 * RESPONSE_NAMES order.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.GetFlashcardTypologyQuery

public object GetFlashcardTypologyQuery_ResponseAdapter {
  public object Data : Adapter<GetFlashcardTypologyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("flashcards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlashcardTypologyQuery.Data {
      var flashcards: GetFlashcardTypologyQuery.Flashcards? = null
      // Loops until selectName returns -1 at the end of the object; unknown names are skipped, and
      // a flashcards key that never appears leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flashcards = Flashcards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFlashcardTypologyQuery.Data(
        flashcards = flashcards
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFlashcardTypologyQuery.Data) {
      writer.name("flashcards")
      Flashcards.obj().nullable().toJson(writer, customScalarAdapters, value.flashcards)
    }
  }

  public object Flashcards : Adapter<GetFlashcardTypologyQuery.Flashcards> {
    /**
     * The when branches in fromJson rely on this order: index 0 is __typename and 1 is typology.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "typology")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFlashcardTypologyQuery.Flashcards {
      var __typename: String? = null
      var typology: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> typology = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is non-null in the model, so a response without it fails here with a
      // NullPointerException from !!, while a missing typology simply stays null.
      return GetFlashcardTypologyQuery.Flashcards(
        __typename = __typename!!,
        typology = typology
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFlashcardTypologyQuery.Flashcards) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("typology")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typology)
    }
  }
}
