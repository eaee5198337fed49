/*
 * Holds one video chapter's fields, each with a default so it builds without arguments, and is
 * Serializable.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class VideoChapterModel(
    var uid: Int = 0,
    var pos: Int = 0,
    var videoId: String? = null,
    var topicTime: Int? = 0,
    var topicName: String? = null,
    var status: String? = null,
    var qualityScore: String? = null,
    var isCurrentText: Boolean? = false,
    var endTime: Int? = 0,
) : Serializable {
    companion object {
        /**
         * As a compile-time constant, this table name can appear in annotation arguments.
         */
        const val TABLE_NAME = "videoChapters"
    }
}
