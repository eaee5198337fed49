/*
 * Converts the JSON of a performance breakdown response to and from its Kotlin model, with one
 * adapter object per model class. The outer adapter reads two optional lists and passes each list
 * element to the TagBreakdown or RecipeTypeBreakdown adapter through Apollo's obj, nullable and
 * list wrappers, so the nested objects are parsed in the same pass over the reader. Each fromJson
 * collects fields into local nulls in whatever order the keys arrive, then builds the model, and
 * each toJson writes every field back in a fixed order. The adapters hold no state beyond their
 * constant name lists.
 */
package kaplan.usurp.medical.performancedatalp.fragment

import com.apollographql.apollo3.api.Adapter
import kaplan.usurp.medical.apollo.GeneratedAdapters as Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PerformanceBreakdownFragmentMCATImpl_ResponseAdapter {
  public object PerformanceBreakdownFragmentMCAT :
      Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, so reordering this list without renumbering the branches would assign values
     * to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("recipeTypeBreakdown", "tagBreakdown",
        "__typename")

    /**
     * Does not open or close the JSON object itself, so the caller must already have begun it, as
     * the obj() wrapper does for the nested adapters below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT {
      var recipeTypeBreakdown: List<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.RecipeTypeBreakdown?>? = null
      var tagBreakdown: List<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.TagBreakdown?>? = null
      var __typename: String? = null
      // Keys may arrive in any order. Each recognised key sets its local, and any selectName
      // result other than a listed index ends the loop, so a key that never arrives leaves its
      // local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply inside out: obj() reads one object with RecipeTypeBreakdown, the
          // first nullable() allows a null element, list() reads an array, and the outer
          // nullable() allows the whole field to be null. For example, [null, {...}] yields a
          // two-element list whose first entry is null.
          0 -> recipeTypeBreakdown =
              RecipeTypeBreakdown.obj().nullable().list().nullable().fromJson(reader,
                                                           customScalarAdapters)
          1 -> tagBreakdown = TagBreakdown.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the only required field. If the response omitted it, the !! throws
      // NullPointerException here instead of building a model.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT(
        recipeTypeBreakdown = recipeTypeBreakdown,
        tagBreakdown = tagBreakdown,
        __typename = __typename!!
      )
    }

    /**
     * Writes only names and values, leaving the opening and closing of the enclosing JSON object
     * to the caller. Fields are always written in this order, and null values are written as JSON
     * null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT,
    ) {
      writer.name("recipeTypeBreakdown")
      // Uses the same wrapper chain as fromJson, so a null list is written as null and a null
      // element inside it as a null array entry.
      RecipeTypeBreakdown.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.recipeTypeBreakdown)
      writer.name("tagBreakdown")
      TagBreakdown.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.tagBreakdown)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for one element of tagBreakdown. It is reached through obj() from the outer adapter,
   * so the reader is already inside that element's object.
   */
  public object TagBreakdown : Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.TagBreakdown> {
    /**
     * Indexes 0 to 9 match the when branches below. "available" sits at 2 here but at 3 in
     * RecipeTypeBreakdown, so each adapter needs its own list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tagName", "recipeType", "available",
        "correct", "incorrect", "timeSpent", "scoreTotal", "maxScore",
        "percentageCorrectByScore", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.TagBreakdown {
      var tagName: String? = null
      var recipeType: String? = null
      var available: Int? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var timeSpent: Int? = null
      var scoreTotal: Int? = null
      var maxScore: Int? = null
      // Read with the Double adapter, unlike the Int fields above, so a value such as 66.7 keeps
      // its fraction.
      var percentageCorrectByScore: Double? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> recipeType = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> available = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> correct = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> incorrect = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> timeSpent = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> scoreTotal = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxScore = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> percentageCorrectByScore =
              Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except __typename may be null in the model. A partial element with only
      // tagName and __typename present still parses, with the other eight fields null.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.TagBreakdown(
        tagName = tagName,
        recipeType = recipeType,
        available = available,
        correct = correct,
        incorrect = incorrect,
        timeSpent = timeSpent,
        scoreTotal = scoreTotal,
        maxScore = maxScore,
        percentageCorrectByScore = percentageCorrectByScore,
        __typename = __typename!!
      )
    }

    /**
     * Mirrors fromJson field by field. The written key names must stay equal to RESPONSE_NAMES for
     * fromJson to read this output back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.TagBreakdown,
    ) {
      writer.name("tagName")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)
      writer.name("recipeType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)
      writer.name("available")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("correct")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("incorrect")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)
      writer.name("timeSpent")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeSpent)
      writer.name("scoreTotal")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreTotal)
      writer.name("maxScore")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxScore)
      writer.name("percentageCorrectByScore")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.percentageCorrectByScore)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapter for one element of recipeTypeBreakdown. It has the same read-then-build shape as
   * TagBreakdown, with six fields instead of ten.
   */
  public object RecipeTypeBreakdown : Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.RecipeTypeBreakdown> {
    public val RESPONSE_NAMES: List<String> = listOf("recipeType", "correct", "incorrect",
        "available", "averageTimeSpent", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.RecipeTypeBreakdown {
      var recipeType: String? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var available: Int? = null
      // Read as a Double, whereas timeSpent in TagBreakdown is read as an Int.
      var averageTimeSpent: Double? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipeType = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> correct = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> incorrect = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> available = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> averageTimeSpent =
              Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other adapters, a missing __typename throws at the !!, while missing counts stay
      // null.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.RecipeTypeBreakdown(
        recipeType = recipeType,
        correct = correct,
        incorrect = incorrect,
        available = available,
        averageTimeSpent = averageTimeSpent,
        __typename = __typename!!
      )
    }

    /**
     * Writes the six fields in the order of RESPONSE_NAMES, ending with __typename through the
     * non-null StringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragmentMCAT.RecipeTypeBreakdown,
    ) {
      writer.name("recipeType")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)
      writer.name("correct")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)
      writer.name("incorrect")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)
      writer.name("available")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.available)
      writer.name("averageTimeSpent")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageTimeSpent)
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
