/*
 * Models one timed transcript entry of a video, with its text and a current-line flag.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

data class VideoTranscriptModel(
    var uid:Int = 0,
    var videoId:String? = null,
    var num:String?=null,
    var startTime:Int?=null,
    var endTime:Int?=null,
    var textValue:String?=null,
    var isCurrentText:Boolean?=false

):Serializable {
    companion object {
        /**
         * Compile-time constant, readable as VideoTranscriptModel.TABLE_NAME without an instance.
         */
        const val TABLE_NAME = "videoTranscripts"
    }
}
