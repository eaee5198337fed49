/*
 * Converts the PerformanceTagBreakdown fragment between Apollo JSON and its Kotlin data classes,
 * in both directions. The outer adapter reads displayDepth, tagBreakdown and __typename by
 * matching keys against RESPONSE_NAMES. It decodes displayDepth as a nullable list of nullable
 * objects, each handled by the nested DisplayDepth adapter. That nested adapter reads __typename,
 * then rewinds the same object and hands it to DisplayDepthImpl_ResponseAdapter, so one JSON
 * object feeds both the wrapper and the DisplayDepth fragment. Writing mirrors reading: it emits
 * field names in list order and leaves opening and closing the object to the caller.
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

object PerformanceTagBreakdownImpl_ResponseAdapter {
    object DisplayDepth : Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown.DisplayDepth> {
        /**
         * Indexes here must match the when branches in fromJson, because selectName returns the
         * position of the key in this list.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )
    
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown.DisplayDepth {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Steps back to the start of this object so the fragment adapter sees every key again,
            // including __typename; this relies on the buffered reader that obj(true) in the outer
            // adapter supplies.
            reader.rewind()
            val displayDepth = DisplayDepthImpl_ResponseAdapter.DisplayDepth.fromJson(reader, customScalarAdapters)
            return kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown.DisplayDepth(
            __typename = __typename!!,
            displayDepth = displayDepth
            )
        }
    
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown.DisplayDepth) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written first, so the fragment's fields land in the same JSON object as
            // __typename.
            DisplayDepthImpl_ResponseAdapter.DisplayDepth.toJson(writer, customScalarAdapters, value.displayDepth)
        }
    }

    object PerformanceTagBreakdown : Adapter<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown> {
        val RESPONSE_NAMES: List<String> = listOf(
            "displayDepth",
            "tagBreakdown",
            "__typename"
        )
    
        override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown {
            var displayDepth: List<kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown.DisplayDepth?>? = null
            var tagBreakdown: Any? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both a null element and a null list are kept: for example [{...}, null]
                    // yields a two-item list whose second entry is null.
                    0 -> displayDepth = DisplayDepth.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, so if the response omits it the !! throws
            // NullPointerException; the other two fields simply stay null.
            return kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown(
            displayDepth = displayDepth,
            tagBreakdown = tagBreakdown,
            __typename = __typename!!
            )
        }
    
        override  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: kaplan.usurp.medical.newperformancelp.fragment.PerformanceTagBreakdown) {
            writer.name("displayDepth")
            DisplayDepth.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.displayDepth)
            writer.name("tagBreakdown")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
