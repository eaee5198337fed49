/*
 * Holds one record of nullable transcript fields with a readable multi-line text form.
 */
package mcat.videodb

data class Videotranscripts(val videoId:String?,val num:String?,val startTime:Int?,val endTime:Int?,val textValue:String?,val isCurrentText:Int?) {
  /**
   * Null fields print as the word null.
   */
  override fun toString(): String = """
  |Videotranscripts [
  |  videoId: $videoId
  |  num: $num
  |  startTime: $startTime
  |  endTime: $endTime
  |  textValue: $textValue
  |  isCurrentText: $isCurrentText
  |]
  """.trimMargin()
}
