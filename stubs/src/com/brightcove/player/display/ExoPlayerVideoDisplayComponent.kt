// Stand-in for the Brightcove Player SDK's com.brightcove.player.display.ExoPlayerVideoDisplayComponent,
// which no registry serves. Its exoPlayer holds the playback parameters the app sets (ExoPlayer's
// own PlaybackParameters); the stand-in view plays at their speed.
package com.brightcove.player.display

import com.google.android.exoplayer2.PlaybackParameters

class ExoPlayerVideoDisplayComponent internal constructor(private val onSpeedChange: () -> Unit) {

    val exoPlayer = ExoPlayer()

    /**
     * Only stores the parameters; the SDK's exoPlayer is a real ExoPlayer.
     */
    inner class ExoPlayer {
        var playbackParameters: PlaybackParameters = PlaybackParameters.DEFAULT
            set(value) {
                onSpeedChange()
                field = value
            }
    }
}
