/*
 * Completes the base video list by rendering each row's recommended time through
 * DateUtil.convertSecondsToMinutesAndSeconds; the listener property keeps the constructor's
 * callback.
 */
package kaplan.usurp.medical.adapters

import kaplan.usurp.medical.utils.DateUtil
import mcat.videodb.VideoLibraryWithVideoStatus

class VideoListAdapter(mData: List<VideoLibraryWithVideoStatus>, listener: (VideoLibraryWithVideoStatus) -> Unit) : VideoListAdapterBase(mData, listener) {

    val listener:(VideoLibraryWithVideoStatus) -> Unit = listener

    override fun setVideoTimeText(viewHolder: ViewHolder, time: Int) {
        viewHolder.videoTime.text = DateUtil.convertSecondsToMinutesAndSeconds(time)
    }

}
