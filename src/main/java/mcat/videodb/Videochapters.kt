/*
 * Immutable record of eight values tied to a video id, with data-class equality and copy, plus a
 * labelled multi-line text form.
 */
package mcat.videodb

data class Videochapters(
    val pos: Int,
    val videoId: String,
    val topicTime: Int,
    val topicName: String,
    val status: String,
    val qualityScore: String,
    val isCurrentText: Int,
    val endTime: Int
) {
    /**
     * trimMargin strips each line up to and including its leading bar, so the text starts at the
     * header with two-space indented fields.
     */
    override fun toString(): String = """
  |Videochapters [
  |  pos: $pos
  |  videoId: $videoId
  |  topicTime: $topicTime
  |  topicName: $topicName
  |  status: $status
  |  qualityScore: $qualityScore
  |  isCurrentText: $isCurrentText
  |  endTime: $endTime
  |]
  """.trimMargin()
}
