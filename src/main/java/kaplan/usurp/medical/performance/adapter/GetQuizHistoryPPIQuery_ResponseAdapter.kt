/*
 * Converts the JSON response of GetQuizHistoryPPIQuery into its Kotlin model classes and back.
 * Data reads the top-level "history" array and hands each element to History, which reads the flat
 * quiz fields and hands "score" to Score. Score reads __typename, rewinds the buffered object and
 * passes the whole object to the ScoreImpl fragment adapter. Every toJson writes the same fields
 * in the same order that fromJson accepts.
 */
package kaplan.usurp.medical.performance.adapter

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
import kaplan.usurp.medical.performance.GetQuizHistoryPPIQuery
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryPPIQuery_ResponseAdapter.History
import kaplan.usurp.medical.performance.adapter.GetQuizHistoryPPIQuery_ResponseAdapter.Score
import kaplan.usurp.medical.performance.fragment.ScoreImpl_ResponseAdapter

object GetQuizHistoryPPIQuery_ResponseAdapter {
  object Data : Adapter<GetQuizHistoryPPIQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("history")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuizHistoryPPIQuery.Data {
      var _history: List<GetQuizHistoryPPIQuery.History?>? = null
      while (true) {
        // Loops over the object's fields; any index without a branch ends the loop, so a missing
        // "history" leaves _history null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parses a nullable JSON array whose elements are nullable objects, each read by History
          // inside the obj() wrapper that consumes the object's braces.
          0 -> _history =
              History.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Null array entries are dropped, so [a, null, b] becomes [a, b]; a null or absent array
      // stays null.
      return GetQuizHistoryPPIQuery.Data(
        history = _history?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuizHistoryPPIQuery.Data
    ) {
      // Writes only the field pair; opening and closing the surrounding object is left to the
      // caller.
      writer.name("history")
      History.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.history)
    }
  }

  object History : Adapter<GetQuizHistoryPPIQuery.History> {
    /**
     * This order fixes the selectName indexes 0 to 11 matched in fromJson; adding a field means
     * adding its branch at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "enrollmentId", "title", "recipeType", "isTimerMode",
        "isTutorMode", "isReviewed", "countQuestions", "tags", "completeDate", "score",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuizHistoryPPIQuery.History {
      // Every field starts as null and stays null if the response omits it.
      var _id: String? = null
      var _enrollmentId: String? = null
      var _title: String? = null
      var _recipeType: String? = null
      var _isTimerMode: Boolean? = null
      var _isTutorMode: Boolean? = null
      var _isReviewed: Boolean? = null
      var _countQuestions: Int? = null
      var _tags: List<String?>? = null
      var _completeDate: String? = null
      var _score: GetQuizHistoryPPIQuery.Score? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _recipeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isTimerMode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isTutorMode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isReviewed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _countQuestions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // A nullable array of nullable strings; null entries are removed when the model is
          // built.
          8 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _completeDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the score object so Score.fromJson can rewind and read it a second
          // time.
          10 -> _score = Score.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // __typename uses the non-null StringAdapter, so a JSON null here is not accepted.
          11 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename!! assertion throws a NullPointerException when the response had no
      // __typename field.
      return GetQuizHistoryPPIQuery.History(
        id = _id,
        enrollmentId = _enrollmentId,
        title = _title,
        recipeType = _recipeType,
        isTimerMode = _isTimerMode,
        isTutorMode = _isTutorMode,
        isReviewed = _isReviewed,
        countQuestions = _countQuestions,
        tags = _tags?.filterNotNull(),
        completeDate = _completeDate,
        score = _score,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuizHistoryPPIQuery.History
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, with explicit nulls for null
      // optional values.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("enrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("recipeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)

      writer.name("isTimerMode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTimerMode)

      writer.name("isTutorMode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTutorMode)

      writer.name("isReviewed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReviewed)

      writer.name("countQuestions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countQuestions)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.tags)

      writer.name("completeDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completeDate)

      writer.name("score")
      Score.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.score)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object Score : Adapter<GetQuizHistoryPPIQuery.Score> {
    /**
     * Only __typename is matched here; every other score field is left for the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetQuizHistoryPPIQuery.Score {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered score object so the fragment adapter sees
      // all fields, including those skipped above.
      reader.rewind()
      // The fragment adapter builds the score fields from the same object.
      val score = ScoreImpl_ResponseAdapter.Score.fromJson(reader, customScalarAdapters)
      return GetQuizHistoryPPIQuery.Score(
        __typename!!,
        score
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetQuizHistoryPPIQuery.Score
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same JSON object right after __typename, without a
      // nested wrapper.
      ScoreImpl_ResponseAdapter.Score.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
