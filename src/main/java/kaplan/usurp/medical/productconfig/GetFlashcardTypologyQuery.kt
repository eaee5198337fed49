/*
 * Defines a GraphQL query that asks for a flashcards object, optionally scoped by an enrollment
 * id, and reads its typology string. Apollo sends the companion's text, id and name, writes the
 * argument through the variables adapter, and parses the reply into Data holding a nullable
 * Flashcards.
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.GetFlashcardTypologyQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.GetFlashcardTypologyQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.GetFlashcardTypologyQuerySelections

/**
 * Left as Optional.Absent, enrollmentId is set apart from an explicit null.
 */
data class GetFlashcardTypologyQuery(
  val enrollmentId: Optional<String?> = Optional.Absent
) : Query<GetFlashcardTypologyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFlashcardTypologyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parsing yields Data whose flashcards is null when the server returns no object.
   */
  override fun adapter(): Adapter<Data> = GetFlashcardTypologyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.productconfig.type.Query.type
  ).selections(GetFlashcardTypologyQuerySelections.__root).build()

  data class Data(
    val flashcards: Flashcards?
  ) : Query.Data

  /**
   * __typename is non-null because the document always selects it; typology may be null.
   */
  data class Flashcards(
    val __typename: String,
    val typology: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a35ff3799a27e68f2b946d8dc5797530b75f9d641b66020e7a3bffc9480c6578"

    /**
     * The selection order, __typename then typology, matches the fields of Flashcards.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getFlashcardTypology(${'$'}enrollmentId: String) { flashcards(enrollmentId: ${'$'}enrollmentId) { __typename typology } }"

    const val OPERATION_NAME: String = "getFlashcardTypology"
  }
}
