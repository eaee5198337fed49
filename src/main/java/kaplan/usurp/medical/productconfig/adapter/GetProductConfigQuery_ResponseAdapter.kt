/*
 * Converts the JSON response of the product configuration query into GetProductConfigQuery.Data
 * and back. Data reads the single qbank field and hands its object to Qbank, which in turn hands
 * each element of questionStatuses to QuestionStatus, so parsing descends through the three
 * adapters in that nesting order. Each fromJson gathers fields into locals in whatever order the
 * JSON supplies them and builds the model only once the object has no more names. Each toJson
 * writes fields in the fixed RESPONSE_NAMES order and leaves the enclosing braces to the obj()
 * wrapper that calls it.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.GetProductConfigQuery

object GetProductConfigQuery_ResponseAdapter {
  object Data : Adapter<GetProductConfigQuery.Data> {
    /**
     * Names matched by reader.selectName; a name's position in this list is the branch number in
     * fromJson, so the list and the when branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("qbank")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductConfigQuery.Data {
      var _qbank: GetProductConfigQuery.Qbank? = null
      // selectName returns the index of the next known name and skips keys not in RESPONSE_NAMES;
      // once the object has no more names it returns an index that no branch matches, which ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the braces around the Qbank fields, and nullable() lets a JSON null
          // come through as a null qbank.
          0 -> _qbank = Qbank.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If qbank never appeared, _qbank keeps its initial null, so a missing field and an explicit
      // null give the same Data.
      return GetProductConfigQuery.Data(
        qbank = _qbank
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductConfigQuery.Data) {
      writer.name("qbank")
      Qbank.obj().nullable().toJson(writer, customScalarAdapters, value.qbank)
    }
  }

  object Qbank : Adapter<GetProductConfigQuery.Qbank> {
    /**
     * Index order fixes the branch numbers in fromJson: for example "displayDepth" at position 3
     * is read by branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "sequenceRecipeUri", "questionStyles", "displayDepth", "maxQuestionCount", "defaultQuestionCount", "uiConfigName", "questionStatuses", "collectionNames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductConfigQuery.Qbank {
      var __typename: String? = null
      var _sequenceRecipeUri: String? = null
      var _questionStyles: List<String?>? = null
      var _displayDepth: Int? = null
      var _maxQuestionCount: Int? = null
      var _defaultQuestionCount: Int? = null
      var _uiConfigName: String? = null
      var _questionStatuses: List<GetProductConfigQuery.QuestionStatus?>? = null
      var _collectionNames: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sequenceRecipeUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null while reading; null elements are dropped
          // only when the model is built.
          2 -> _questionStyles = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _displayDepth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _maxQuestionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _defaultQuestionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _uiConfigName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read as a nullable list of nullable objects, each element parsed by QuestionStatus
          // inside its own braces.
          7 -> _questionStatuses = QuestionStatus.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _collectionNames = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename!! throws NullPointerException when the response lacked __typename;
      // filterNotNull drops null entries, so a JSON list ["a", null, "b"] becomes ["a", "b"].
      return GetProductConfigQuery.Qbank(
        __typename = __typename!!,
        sequenceRecipeUri = _sequenceRecipeUri,
        questionStyles = _questionStyles,
        displayDepth = _displayDepth,
        maxQuestionCount = _maxQuestionCount,
        defaultQuestionCount = _defaultQuestionCount,
        uiConfigName = _uiConfigName,
        questionStatuses = _questionStatuses?.filterNotNull(),
        collectionNames = _collectionNames?.filterNotNull()
      )
    }

    /**
     * Every field is written, nulls included, so a field that was absent when read comes back out
     * as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductConfigQuery.Qbank) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("sequenceRecipeUri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sequenceRecipeUri)
      writer.name("questionStyles")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.questionStyles)
      writer.name("displayDepth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.displayDepth)
      writer.name("maxQuestionCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxQuestionCount)
      writer.name("defaultQuestionCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.defaultQuestionCount)
      writer.name("uiConfigName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uiConfigName)
      writer.name("questionStatuses")
      // A list built by fromJson holds no null elements here, even though this adapter chain would
      // accept them.
      QuestionStatus.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questionStatuses)
      writer.name("collectionNames")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.collectionNames)
    }
  }

  object QuestionStatus : Adapter<GetProductConfigQuery.QuestionStatus> {
    /**
     * Same index-to-branch rule as the other lists: "title" at position 3 is read by branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "isDefaultSelection", "name", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductConfigQuery.QuestionStatus {
      var __typename: String? = null
      var _isDefaultSelection: Boolean? = null
      var _name: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isDefaultSelection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required; isDefaultSelection, name and title stay null when missing.
      return GetProductConfigQuery.QuestionStatus(
        __typename = __typename!!,
        isDefaultSelection = _isDefaultSelection,
        name = _name,
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductConfigQuery.QuestionStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isDefaultSelection")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefaultSelection)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
