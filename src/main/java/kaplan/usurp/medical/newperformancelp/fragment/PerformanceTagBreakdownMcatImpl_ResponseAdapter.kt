/*
 * Reads and writes the PerformanceTagBreakdownMcat fragment as Apollo JSON. The outer adapter
 * matches keys against RESPONSE_NAMES and fills displayDepth, tagBreakdown and __typename. It
 * decodes displayDepth as a nullable list of nullable objects through the nested DisplayDepth
 * adapter. For each such object, the nested adapter first collects __typename, then rewinds and
 * passes the whole object to DisplayDepthMcatImpl_ResponseAdapter, so both read the same keys.
 * toJson emits names in the same order that fromJson reads them and relies on the caller to open
 * and close the object.
 */
package kaplan.usurp.medical.newperformancelp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PerformanceTagBreakdownMcatImpl_ResponseAdapter {
    object DisplayDepth : Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth> {
        /**
         * Only __typename is selected here; the loop in fromJson ends as soon as selectName yields
         * anything other than 0.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // rewind returns to the object's first key, letting DisplayDepthMcat parse every
            // field, __typename included; it relies on the buffered reader that obj(true) in the
            // outer adapter creates.
            reader.rewind()
            val displayDepthMcat = DisplayDepthMcatImpl_ResponseAdapter.DisplayDepthMcat.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException when the object had no __typename key.
            return kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth(
            __typename = __typename!!,
            displayDepthMcat = displayDepthMcat
            )
        }
    
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields straight after __typename with no name of their own,
            // merging them into one JSON object.
            DisplayDepthMcatImpl_ResponseAdapter.DisplayDepthMcat.toJson(writer, customScalarAdapters, value.displayDepthMcat)
        }
    }

    object PerformanceTagBreakdownMcat : Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat> {
        val RESPONSE_NAMES: List<String> = listOf(
            "displayDepth",
            "tagBreakdown",
            "__typename"
        )
    
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat {
            var displayDepth: List<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat.DisplayDepth?>? = null
            var tagBreakdown: Any? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For example, displayDepth [null, {...}] gives a list whose first entry is
                    // null, while a JSON null for the whole field leaves displayDepth null.
                    0 -> displayDepth = DisplayDepth.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // tagBreakdown has no fixed shape and is kept as whatever value
                    // NullableAnyAdapter decodes.
                    1 -> tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat(
            displayDepth = displayDepth,
            tagBreakdown = tagBreakdown,
            __typename = __typename!!
            )
        }
    
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdownMcat) {
            writer.name("displayDepth")
            DisplayDepth.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.displayDepth)
            writer.name("tagBreakdown")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
