/*
 * Converts a GraphQL performance-breakdown fragment between its JSON response form and Kotlin data
 * objects through Apollo's Adapter interface. The outer adapter reads and writes two optional
 * lists whose elements may be null. It hands each non-null element to the RecipeTypeBreakdown or
 * TagBreakdown adapter through an obj().nullable().list().nullable() chain. Every fromJson
 * collects fields into local variables in whatever order the JSON supplies them and builds the
 * result only at the end. Every toJson writes the fields back in the fixed order of its
 * RESPONSE_NAMES list.
 */
package kaplan.usurp.medical.performancedatalp.fragment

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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object PerformanceBreakdownFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the root fragment; the two nested adapters below do the work for each list
   * element.
   */
  object PerformanceBreakdownFragment : Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment> {
    /**
     * The position of each name here must match its branch number in fromJson, so reordering this
     * list without renumbering the branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "recipeTypeBreakdown",
      "tagBreakdown",
      "__typename"
    )


    /**
     * Expects the reader to be inside an already opened JSON object. Fields missing from the JSON
     * stay null, and a repeated field keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment {
      var recipeTypeBreakdown: List<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.RecipeTypeBreakdown?>? = null
      var tagBreakdown: List<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.TagBreakdown?>? = null
      var __typename: String? = null

      // The loop runs until selectName returns an index outside 0..2, which exits through the else
      // branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading right to left in the chain: a JSON null for the whole field gives null, and
          // otherwise each array entry is either null or an object. For example, [null, {...}]
          // yields a two-element list whose first item is null.
          0 -> recipeTypeBreakdown = RecipeTypeBreakdown.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> tagBreakdown = TagBreakdown.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The non-null assertion throws if the JSON never supplied __typename; the two list fields
      // may be absent or null without error.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment(
        recipeTypeBreakdown = recipeTypeBreakdown,
        tagBreakdown = tagBreakdown,
        __typename = __typename!!
      )
    }

    /**
     * Writes only name/value pairs and does not open or close the surrounding object. A null list
     * is written as an explicit JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment) {
      writer.name("recipeTypeBreakdown")
      RecipeTypeBreakdown.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recipeTypeBreakdown)

      writer.name("tagBreakdown")
      TagBreakdown.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tagBreakdown)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Per-element adapter for the recipe-type list; obj() in the outer chain handles this element's
   * object boundaries.
   */
  object RecipeTypeBreakdown : Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.RecipeTypeBreakdown> {
    val RESPONSE_NAMES: List<String> = listOf(
      "recipeType",
      "correct",
      "incorrect",
      "available",
      "averageTimeSpent",
      "__typename"
    )


    /**
     * Same select-and-store loop as the outer adapter, with branch numbers 0..5 matching
     * RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.RecipeTypeBreakdown {
      var recipeType: String? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var available: Int? = null
      var averageTimeSpent: Double? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recipeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three counts go through the nullable Int adapter, so a JSON null or a missing key
          // both leave them null.
          1 -> correct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> incorrect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> available = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read as a Double, unlike the integer counts above it, so fractional values are kept.
          4 -> averageTimeSpent = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is mandatory here; every other property may be null in the built object.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.RecipeTypeBreakdown(
        recipeType = recipeType,
        correct = correct,
        incorrect = incorrect,
        available = available,
        averageTimeSpent = averageTimeSpent,
        __typename = __typename!!
      )
    }

    /**
     * Writes all six fields, with explicit nulls, in the same order as RESPONSE_NAMES. A value
     * read by fromJson therefore comes back with the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.RecipeTypeBreakdown) {
      writer.name("recipeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)

      writer.name("correct")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.correct)

      writer.name("incorrect")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.incorrect)

      writer.name("available")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.available)

      writer.name("averageTimeSpent")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageTimeSpent)

      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Per-element adapter for the tag list, with the same structure as RecipeTypeBreakdown but ten
   * fields.
   */
  object TagBreakdown : Adapter<kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.TagBreakdown> {
    /**
     * Ten names mapped to branch indexes 0..9; __typename is last at index 9.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "tagName",
      "recipeType",
      "available",
      "correct",
      "incorrect",
      "timeSpent",
      "scoreTotal",
      "maxScore",
      "percentageCorrectByScore",
      "__typename"
    )


    /**
     * Leaves timeSpent, scoreTotal and maxScore as nullable Ints, and percentageCorrectByScore as
     * a nullable Double. An unparsable number fails here in the underlying adapter rather than
     * being skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.TagBreakdown {
      var tagName: String? = null
      var recipeType: String? = null
      var available: Int? = null
      var correct: Int? = null
      var incorrect: Int? = null
      var timeSpent: Int? = null
      var scoreTotal: Int? = null
      var maxScore: Int? = null
      var percentageCorrectByScore: Double? = null
      var __typename: String? = null

      // As in the other adapters, the else branch ends the loop as soon as selectName gives no
      // listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> recipeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> available = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> correct = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> incorrect = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> timeSpent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> scoreTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> percentageCorrectByScore = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Reads __typename with the non-null String adapter, so a JSON null here fails during
          // reading, not at the later assertion.
          9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The non-null assertion on __typename is the only check that can throw while building a
      // TagBreakdown.
      return kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.TagBreakdown(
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
     * Emits keys in RESPONSE_NAMES order with null values written out. The caller's obj() wrapper
     * supplies the braces around them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment.TagBreakdown) {
      writer.name("tagName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagName)

      writer.name("recipeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipeType)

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

      // Written last, matching its final position in RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
