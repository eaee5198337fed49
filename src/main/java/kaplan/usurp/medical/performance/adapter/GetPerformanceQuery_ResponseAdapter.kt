/*
 * Converts the JSON response of GetPerformanceQuery to and from its Kotlin model types, with one
 * nested adapter object per model type. Parsing starts at Data, which reads the performance
 * object. Performance reads four lists through AbilityStat, DifficultyStat, TagBreakdown and
 * YieldScale, and those descend into AbilityStat1 and ConfidenceInterval, DifficultyStat1, and
 * Strand. Each fromJson stores fields in local nullable variables in whatever order they arrive,
 * then builds the model once the reader stops matching known names. Each toJson writes the same
 * fields back in the fixed order of its RESPONSE_NAMES list, nulls included, and no adapter keeps
 * mutable state between calls.
 */
package kaplan.usurp.medical.performance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.performance.GetPerformanceQuery

/**
 * The suppressed inspections match patterns used throughout, such as the __typename locals, the
 * backtick-quoted value parameter and object names like AbilityStat1.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "USELESS_ELVIS", "ClassName", "EnumEntryName", "RemoveRedundantBackticks", "RemoveExplicitTypeArguments", "PropertyName", "FunctionName")
public object GetPerformanceQuery_ResponseAdapter {
  /**
   * Reads and writes one entry of Performance.abilityStats: a tag name plus a nested abilityStat
   * object that is handed on to AbilityStat1.
   */
  public object AbilityStat : Adapter<GetPerformanceQuery.AbilityStat> {
    /**
     * The position of each name in this list is the number the when branch below matches on, so
     * the list and the branches must change together; inserting a name at the front would shift
     * tagName to index 2 and send its string to the AbilityStat1 object adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tagName", "abilityStat")

    /**
     * Fields may arrive in any order, and each branch overwrites its local, so a repeated name
     * keeps its last value and a field that never appears stays null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.AbilityStat {
      var __typename: String? = null
      var tagName: String? = null
      var abilityStat: GetPerformanceQuery.AbilityStat1? = null
      while (true) {
        // selectName maps the next field name to its index in RESPONSE_NAMES; any result outside
        // the listed branches ends the loop, which is its normal exit.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> abilityStat = AbilityStat1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is the one required field: if the response never supplied it, the !! throws
      // NullPointerException here and no partial object is built.
      return GetPerformanceQuery.AbilityStat(
        __typename = __typename!!,
        tagName = tagName,
        abilityStat = abilityStat
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order; a null tagName or abilityStat is still
     * written, as a JSON null, and is not omitted.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.AbilityStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tagName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)

      writer.name("abilityStat")
      AbilityStat1.obj().nullable().toJson(writer, customScalarAdapters, value.abilityStat)
    }
  }

  /**
   * Holds the ability figures for one tag: integer min and max, Double theta and error, a nested
   * ConfidenceInterval, and a question count.
   */
  public object AbilityStat1 : Adapter<GetPerformanceQuery.AbilityStat1> {
    /**
     * Seven names map to branches 0 through 6; for example, a "theta" key yields index 3 and is
     * read as a nullable Double.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "min", "max", "theta", "error", "confidenceInterval", "numberOfQuestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.AbilityStat1 {
      var __typename: String? = null
      var min: Int? = null
      var max: Int? = null
      var theta: Double? = null
      var error: Double? = null
      var confidenceInterval: GetPerformanceQuery.ConfidenceInterval? = null
      var numberOfQuestions: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> theta = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> error = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The interval is a nested JSON object, so obj() supplies the object framing around
          // ConfidenceInterval's field loop, and nullable() lets a JSON null through as a Kotlin
          // null.
          5 -> confidenceInterval = ConfidenceInterval.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> numberOfQuestions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is asserted; the other six values reach the model exactly as read, with no
      // range checks between them.
      return GetPerformanceQuery.AbilityStat1(
        __typename = __typename!!,
        min = min,
        max = max,
        theta = theta,
        error = error,
        confidenceInterval = confidenceInterval,
        numberOfQuestions = numberOfQuestions
      )
    }

    /**
     * Output field order is fixed by these calls and does not depend on the order in which the
     * fields were read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.AbilityStat1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)

      writer.name("theta")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.theta)

      writer.name("error")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("confidenceInterval")
      ConfidenceInterval.obj().nullable().toJson(writer, customScalarAdapters, value.confidenceInterval)

      writer.name("numberOfQuestions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfQuestions)
    }
  }

  /**
   * Bounds of the interval nested in AbilityStat1; unlike AbilityStat1's integer min and max,
   * these bounds are Doubles.
   */
  public object ConfidenceInterval : Adapter<GetPerformanceQuery.ConfidenceInterval> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "min", "max")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.ConfidenceInterval {
      var __typename: String? = null
      var min: Double? = null
      var max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPerformanceQuery.ConfidenceInterval(
        __typename = __typename!!,
        min = min,
        max = max
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.ConfidenceInterval) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Root of the response. Its only field is performance, and it carries no __typename, so Data is
   * the one adapter here without a !! assertion: an empty object yields Data(performance = null).
   */
  public object Data : Adapter<GetPerformanceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("performance")

    /**
     * Reads no object braces itself; it assumes the reader is already positioned inside the root
     * object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.Data {
      var performance: GetPerformanceQuery.Performance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> performance = Performance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPerformanceQuery.Data(
        performance = performance
      )
    }

    /**
     * Writes only the field name and value; the enclosing object braces are left to the caller.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.Data) {
      writer.name("performance")
      Performance.obj().nullable().toJson(writer, customScalarAdapters, value.performance)
    }
  }

  /**
   * One entry of Performance.difficultyStats: a tag name with a list of per-difficulty rows, each
   * parsed by DifficultyStat1.
   */
  public object DifficultyStat : Adapter<GetPerformanceQuery.DifficultyStat> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tagName", "difficultyStat")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.DifficultyStat {
      var __typename: String? = null
      var tagName: String? = null
      var difficultyStat: List<GetPerformanceQuery.DifficultyStat1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain as types: the whole list may be null, each element may be null, and
          // each non-null element is parsed as an object.
          2 -> difficultyStat = DifficultyStat1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null entries, so [a, null, b] in the response becomes [a, b] and later
      // indices shift down; a null or absent list stays null and does not become empty.
      return GetPerformanceQuery.DifficultyStat(
        __typename = __typename!!,
        tagName = tagName,
        difficultyStat = difficultyStat?.filterNotNull()
      )
    }

    /**
     * The list is written as held in the model, already without the nulls removed on read, so the
     * output can be shorter than the original input.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.DifficultyStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tagName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)

      writer.name("difficultyStat")
      DifficultyStat1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.difficultyStat)
    }
  }

  /**
   * One difficulty row: the difficulty label, a Double score, integer counts of correct, incorrect
   * and total answers, integer score totals, and a Double percentage.
   */
  public object DifficultyStat1 : Adapter<GetPerformanceQuery.DifficultyStat1> {
    /**
     * Nine names, indices 0 to 8; score at index 2 and percentageCorrectByScore at index 8 are
     * read as Doubles, while the five counts between them are Ints.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "difficulty", "score", "correct", "incorrect", "total", "scoreTotal", "maxScore", "percentageCorrectByScore")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.DifficultyStat1 {
      var __typename: String? = null
      var difficulty: String? = null
      var score: Double? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var total: Int? = null
      var scoreTotal: Int? = null
      var maxScore: Int? = null
      var percentageCorrectByScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> difficulty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> correct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> incorrect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> scoreTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> percentageCorrectByScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPerformanceQuery.DifficultyStat1(
        __typename = __typename!!,
        difficulty = difficulty,
        score = score,
        correct = correct,
        incorrect = incorrect,
        total = total,
        scoreTotal = scoreTotal,
        maxScore = maxScore,
        percentageCorrectByScore = percentageCorrectByScore
      )
    }

    /**
     * Every field is written even when null, so the output always carries all nine keys.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.DifficultyStat1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("difficulty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.difficulty)

      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

      writer.name("correct")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)

      writer.name("incorrect")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("scoreTotal")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreTotal)

      writer.name("maxScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxScore)

      writer.name("percentageCorrectByScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageCorrectByScore)
    }
  }

  /**
   * Central node of the response, holding four independent lists; each list goes through the same
   * nullable-element chain and null-dropping step as in DifficultyStat.
   */
  public object Performance : Adapter<GetPerformanceQuery.Performance> {
    /**
     * Indices 1 to 4 select the four lists in this order; __typename is index 0, as in every
     * adapter here except Data.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "abilityStats", "difficultyStats", "tagBreakdown", "yieldScales")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.Performance {
      var __typename: String? = null
      var abilityStats: List<GetPerformanceQuery.AbilityStat?>? = null
      var difficultyStats: List<GetPerformanceQuery.DifficultyStat?>? = null
      var tagBreakdown: List<GetPerformanceQuery.TagBreakdown?>? = null
      var yieldScales: List<GetPerformanceQuery.YieldScale?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> abilityStats = AbilityStat.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> difficultyStats = DifficultyStat.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> tagBreakdown = TagBreakdown.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> yieldScales = YieldScale.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the four lists is cleaned on its own: a null list stays null, an empty list stays
      // empty, and a list holding only [null] becomes an empty list.
      return GetPerformanceQuery.Performance(
        __typename = __typename!!,
        abilityStats = abilityStats?.filterNotNull(),
        difficultyStats = difficultyStats?.filterNotNull(),
        tagBreakdown = tagBreakdown?.filterNotNull(),
        yieldScales = yieldScales?.filterNotNull()
      )
    }

    /**
     * Lists are written back after null removal, so a response that is read and then written again
     * need not match the input exactly.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.Performance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("abilityStats")
      AbilityStat.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.abilityStats)

      writer.name("difficultyStats")
      DifficultyStat.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.difficultyStats)

      writer.name("tagBreakdown")
      TagBreakdown.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tagBreakdown)

      writer.name("yieldScales")
      YieldScale.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.yieldScales)
    }
  }

  /**
   * One strand of a yield scale: a name with two Double values, proportion and coefficient.
   */
  public object Strand : Adapter<GetPerformanceQuery.Strand> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "proportion", "coefficient")

    /**
     * If only __typename arrives, name, proportion and coefficient are all left null in the built
     * Strand.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.Strand {
      var __typename: String? = null
      var name: String? = null
      var proportion: Double? = null
      var coefficient: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> proportion = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> coefficient = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPerformanceQuery.Strand(
        __typename = __typename!!,
        name = name,
        proportion = proportion,
        coefficient = coefficient
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.Strand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("proportion")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.proportion)

      writer.name("coefficient")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coefficient)
    }
  }

  /**
   * Per-tag breakdown of twelve names including __typename: three label strings, six integer
   * counts including timeSpent, a Double percentage, and a list of item names.
   */
  public object TagBreakdown : Adapter<GetPerformanceQuery.TagBreakdown> {
    /**
     * Longest list here, indices 0 to 11; itemNames at index 11 is the only field in this file
     * that holds a list of scalars and not objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "tagName", "recipeType", "difficulty", "available", "correct", "incorrect", "timeSpent", "scoreTotal", "maxScore", "percentageCorrectByScore", "itemNames")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.TagBreakdown {
      var __typename: String? = null
      var tagName: String? = null
      var recipeType: String? = null
      var difficulty: String? = null
      var available: Int? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var timeSpent: Int? = null
      var scoreTotal: Int? = null
      var maxScore: Int? = null
      var percentageCorrectByScore: Double? = null
      var itemNames: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> recipeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> difficulty = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> available = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> correct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> incorrect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> timeSpent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> scoreTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> maxScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> percentageCorrectByScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // No obj() is needed because the elements are plain strings; NullableStringAdapter
          // already accepts null elements, so only the list itself gets nullable().
          11 -> itemNames = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // itemNames gets the same null filtering as the object lists, so a two-element list with one
      // null becomes a one-element list.
      return GetPerformanceQuery.TagBreakdown(
        __typename = __typename!!,
        tagName = tagName,
        recipeType = recipeType,
        difficulty = difficulty,
        available = available,
        correct = correct,
        incorrect = incorrect,
        timeSpent = timeSpent,
        scoreTotal = scoreTotal,
        maxScore = maxScore,
        percentageCorrectByScore = percentageCorrectByScore,
        itemNames = itemNames?.filterNotNull()
      )
    }

    /**
     * All twelve keys are written in RESPONSE_NAMES order; itemNames goes out without the null
     * entries dropped on read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.TagBreakdown) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("tagName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)

      writer.name("recipeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)

      writer.name("difficulty")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.difficulty)

      writer.name("available")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.available)

      writer.name("correct")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)

      writer.name("incorrect")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)

      writer.name("timeSpent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeSpent)

      writer.name("scoreTotal")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreTotal)

      writer.name("maxScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxScore)

      writer.name("percentageCorrectByScore")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentageCorrectByScore)

      writer.name("itemNames")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.itemNames)
    }
  }

  /**
   * A named scale with its list of strands, each element parsed by Strand.
   */
  public object YieldScale : Adapter<GetPerformanceQuery.YieldScale> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "strands")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPerformanceQuery.YieldScale {
      var __typename: String? = null
      var name: String? = null
      var strands: List<GetPerformanceQuery.Strand?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strands = Strand.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A strands list holding only nulls ends up as an empty list and not as null; an absent
      // strands field stays null.
      return GetPerformanceQuery.YieldScale(
        __typename = __typename!!,
        name = name,
        strands = strands?.filterNotNull()
      )
    }

    /**
     * Writes name and then strands; a null strands list is written as a JSON null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPerformanceQuery.YieldScale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("strands")
      Strand.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.strands)
    }
  }
}
