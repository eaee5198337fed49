/*
 * Converts a GraphQL quiz-history response between JSON and the GetQuizHistoryQuery model classes,
 * in both directions. Reading starts at Data, which hands the "history" array to History. Each
 * History element hands its "score", "scoreByPoints" and "taxonomy" objects to Score,
 * ScoreByPoints and Taxonomy. Every nested adapter is called through obj(), which opens and closes
 * the JSON object around it, so each adapter's own fromJson and toJson only handle the fields
 * inside an object that is already open. The adapters hold no mutable state; the only data they
 * share are their fixed RESPONSE_NAMES lists.
 */
package kaplan.usurp.medical.performance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performance.GetQuizHistoryQuery

/**
 * Groups one adapter per model type. None of them holds mutable state, so the same objects serve
 * every read and write.
 */
public object GetQuizHistoryQuery_ResponseAdapter {
  /**
   * Adapter for the top-level query result, which has the single field "history". The caller must
   * already have opened the enclosing JSON object, because neither method here begins or ends one.
   */
  public object Data : Adapter<GetQuizHistoryQuery.Data> {
    /**
     * selectName returns a position in this list, so the when branch 0 below depends on "history"
     * staying first.
     */
    public val RESPONSE_NAMES: List<String> = listOf("history")

    /**
     * Reads keys until selectName gives a value other than 0, which ends the loop. A response
     * without "history" yields Data(history = null) rather than an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuizHistoryQuery.Data {
      var _history: List<GetQuizHistoryQuery.History?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: the field may be JSON null; otherwise it is an
          // array whose elements may each be null or an object read by History. For example,
          // [null, {...}] gives a two-element list whose first entry is null.
          0 ->           _history = History.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The result is built only after the loop, because JSON keys may arrive in any order and
      // every field must be collected first.
      return GetQuizHistoryQuery.Data(
        history = _history
      )
    }

    /**
     * Writes only the name/value pair; the caller writes the surrounding braces. A null history is
     * written as JSON null, not omitted.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuizHistoryQuery.Data,
    ) {
      // The name goes before its value, since the writer is inside an object where each value
      // needs a preceding name.
      writer.name("history")
      History.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.history)
    }
  }

  /**
   * Adapter for one quiz-history entry with 21 fields. Like Data, it works inside an object that
   * obj() has already opened.
   */
  public object History : Adapter<GetQuizHistoryQuery.History> {
    /**
     * The order here fixes the numbers of the when branches in fromJson: 0 is "__typename" and 20
     * is "taxonomy". Inserting a name in the middle shifts every later branch, so the list and the
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "enrollmentId", "title",
        "status", "recipeName", "recipeType", "isScoreBasedReporting", "isTimerMode",
        "isTutorMode", "isComplete", "isReviewed", "startDate", "completeDate", "countQuestions",
        "countPendingReview", "score", "scoreByPoints", "tags", "topics", "taxonomy")

    /**
     * Each local starts as null and stays null when its key is absent, so only __typename is
     * required. Every other History property is nullable.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuizHistoryQuery.History {
      var __typename: String? = null
      var id: String? = null
      var enrollmentId: String? = null
      var title: String? = null
      var status: String? = null
      var recipeName: String? = null
      var recipeType: String? = null
      var isScoreBasedReporting: Boolean? = null
      var isTimerMode: Boolean? = null
      var isTutorMode: Boolean? = null
      var isComplete: Boolean? = null
      var isReviewed: Boolean? = null
      var startDate: String? = null
      var completeDate: String? = null
      var countQuestions: Int? = null
      var countPendingReview: Int? = null
      var score: GetQuizHistoryQuery.Score? = null
      var scoreByPoints: GetQuizHistoryQuery.ScoreByPoints? = null
      var tags: List<String?>? = null
      var topics: List<String?>? = null
      var taxonomy: GetQuizHistoryQuery.Taxonomy? = null
      // The loop runs until selectName signals that no name from RESPONSE_NAMES remains. A
      // repeated key overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, so a JSON null here fails at this read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> recipeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> recipeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isScoreBasedReporting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isTimerMode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isTutorMode = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isComplete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> isReviewed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> completeDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> countQuestions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> countPendingReview = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // "score" arrives as a nested object. obj() lets Score read its fields, and nullable()
          // accepts a JSON null, leaving score null.
          16 -> score = Score.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> scoreByPoints = ScoreByPoints.obj().nullable().fromJson(reader, customScalarAdapters)
          // tags and topics are nullable arrays of nullable strings; for example, ["a", null]
          // gives listOf("a", null).
          18 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          19 -> topics = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          20 -> taxonomy = Taxonomy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the response had no "__typename" key. It is the
      // only field whose absence rejects a History entry.
      return GetQuizHistoryQuery.History(
        __typename = __typename!!,
        id = id,
        enrollmentId = enrollmentId,
        title = title,
        status = status,
        recipeName = recipeName,
        recipeType = recipeType,
        isScoreBasedReporting = isScoreBasedReporting,
        isTimerMode = isTimerMode,
        isTutorMode = isTutorMode,
        isComplete = isComplete,
        isReviewed = isReviewed,
        startDate = startDate,
        completeDate = completeDate,
        countQuestions = countQuestions,
        countPendingReview = countPendingReview,
        score = score,
        scoreByPoints = scoreByPoints,
        tags = tags,
        topics = topics,
        taxonomy = taxonomy
      )
    }

    /**
     * Writes all 21 fields in RESPONSE_NAMES order. Null values become JSON null instead of being
     * skipped, so the output always carries every key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuizHistoryQuery.History,
    ) {
      // __typename is written first, through StringAdapter, matching its non-null type.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("enrollmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("recipeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeName)
      writer.name("recipeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)
      writer.name("isScoreBasedReporting")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isScoreBasedReporting)
      writer.name("isTimerMode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTimerMode)
      writer.name("isTutorMode")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTutorMode)
      writer.name("isComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isComplete)
      writer.name("isReviewed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isReviewed)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("completeDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.completeDate)
      writer.name("countQuestions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countQuestions)
      writer.name("countPendingReview")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countPendingReview)
      writer.name("score")
      // Nested objects go through the same obj().nullable() wrappers as in fromJson, so the braces
      // of the "score" object are written here, not by Score.toJson.
      Score.obj().nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("scoreByPoints")
      ScoreByPoints.obj().nullable().toJson(writer, customScalarAdapters,
          value.scoreByPoints)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.tags)
      writer.name("topics")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.topics)
      writer.name("taxonomy")
      Taxonomy.obj().nullable().toJson(writer, customScalarAdapters,
          value.taxonomy)
    }
  }

  /**
   * Adapter for the "score" object of a History entry. It uses the same read loop and the same
   * rule that only __typename is required.
   */
  public object Score : Adapter<GetQuizHistoryQuery.Score> {
    /**
     * Branch numbers in fromJson follow this order, from 0 for "__typename" to 8 for "omitted".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "total", "percentageCorrect",
        "scaledScore", "mastery", "correct", "incorrect", "unseen", "omitted")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuizHistoryQuery.Score {
      var __typename: String? = null
      var total: Int? = null
      var percentageCorrect: Double? = null
      var scaledScore: Int? = null
      var mastery: Boolean? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var unseen: Int? = null
      var omitted: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The counters go through NullableIntAdapter, while percentageCorrect uses
          // NullableDoubleAdapter, so a value such as 66.5 keeps its fraction.
          2 -> percentageCorrect = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> scaledScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> mastery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> correct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> incorrect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> unseen = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> omitted = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Values are passed through exactly as read; nothing here ties total to correct, incorrect,
      // unseen and omitted.
      return GetQuizHistoryQuery.Score(
        __typename = __typename!!,
        total = total,
        percentageCorrect = percentageCorrect,
        scaledScore = scaledScore,
        mastery = mastery,
        correct = correct,
        incorrect = incorrect,
        unseen = unseen,
        omitted = omitted
      )
    }

    /**
     * Mirrors fromJson field by field, writing every key in RESPONSE_NAMES order and writing nulls
     * as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuizHistoryQuery.Score,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("percentageCorrect")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageCorrect)
      writer.name("scaledScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scaledScore)
      writer.name("mastery")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mastery)
      writer.name("correct")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("incorrect")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)
      writer.name("unseen")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.unseen)
      writer.name("omitted")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.omitted)
    }
  }

  /**
   * Adapter for the points-based score of a History entry. It has the same shape as Score: a
   * required __typename and nullable fields.
   */
  public object ScoreByPoints : Adapter<GetQuizHistoryQuery.ScoreByPoints> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "scoreTotal", "maxScore",
        "percentageCorrectByScore")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuizHistoryQuery.ScoreByPoints {
      var __typename: String? = null
      var scoreTotal: Int? = null
      var maxScore: Int? = null
      var percentageCorrectByScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> scoreTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // percentageCorrectByScore is read as a Double, while scoreTotal and maxScore are Ints;
          // no ratio is computed from them here.
          3 -> percentageCorrectByScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in the other adapters, a missing "__typename" makes !! throw here.
      return GetQuizHistoryQuery.ScoreByPoints(
        __typename = __typename!!,
        scoreTotal = scoreTotal,
        maxScore = maxScore,
        percentageCorrectByScore = percentageCorrectByScore
      )
    }

    /**
     * Writes the four keys in list order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuizHistoryQuery.ScoreByPoints,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("scoreTotal")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreTotal)
      writer.name("maxScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxScore)
      writer.name("percentageCorrectByScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.percentageCorrectByScore)
    }
  }

  /**
   * Adapter for the taxonomy object. Each of its three tag fields is a nullable list of nullable
   * strings.
   */
  public object Taxonomy : Adapter<GetQuizHistoryQuery.Taxonomy> {
    /**
     * The keys keep their underscores because they must equal the JSON names exactly for
     * selectName to match them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tag_0", "tag_1", "tag_2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuizHistoryQuery.Taxonomy {
      var __typename: String? = null
      var tag_0: List<String?>? = null
      var tag_1: List<String?>? = null
      var tag_2: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives tag_0 = null, while an empty array gives an empty list, so the two
          // cases stay distinct.
          1 -> tag_0 = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> tag_1 = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> tag_2 = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "__typename" makes !! throw, even if all three tag lists were read.
      return GetQuizHistoryQuery.Taxonomy(
        __typename = __typename!!,
        tag_0 = tag_0,
        tag_1 = tag_1,
        tag_2 = tag_2
      )
    }

    /**
     * Writes lists as JSON arrays and null lists as JSON null, in the same order as
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetQuizHistoryQuery.Taxonomy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tag_0")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.tag_0)
      writer.name("tag_1")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.tag_1)
      writer.name("tag_2")
      // This is the last field written. The enclosing object is closed by the obj() wrapper in
      // History.toJson, not here.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.tag_2)
    }
  }
}
