/*
 * Holds a performance record with per-difficulty stats. Gson maps the tag_name and
 * difficulty_stats JSON keys onto the camelCase fields, and Serializable allows Java
 * serialization.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PerformanceData(
    var enrollmentId: String? = null,
    var uid: Int = 0,
    @SerializedName("tag_name")
    var tagName: String? = null,
    @SerializedName("difficulty_stats")
    var stats: List<DifficultStatsData>? = null,
    var subTopicEnabled: Boolean?=false

) : Serializable {
    companion object {
        /**
         * Compile-time constant on the companion, so callers read it without an instance.
         */
        const val PERFORMANCE_TABLE_NAME = "performance"
    }
}
