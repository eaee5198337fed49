// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.VideoListener, which no
// registry serves: the callback of a catalog lookup.
package com.brightcove.player.edge

import com.brightcove.player.model.Video

abstract class VideoListener {
    abstract fun onVideo(video: Video)

    open fun onError(error: String) {}
}
