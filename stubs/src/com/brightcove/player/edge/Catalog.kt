// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.Catalog, which no registry
// serves. The real catalog asks Brightcove's playback service (account and policy key) for a
// video's metadata; this one has no such service and hands back, for the id it is asked for, a
// Video with that id, no caption sources and no known length.
package com.brightcove.player.edge

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video

class Catalog(
    private val eventEmitter: EventEmitter,
    private val account: String,
    private val policy: String
) {

    fun findVideoByID(videoId: String, listener: VideoListener) {
        listener.onVideo(Video(hashMapOf("id" to videoId, "captionSources" to ArrayList<Any>())))
    }
}
