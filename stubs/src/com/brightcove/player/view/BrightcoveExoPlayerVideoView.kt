// Stand-in for the Brightcove Player SDK's com.brightcove.player.view.BrightcoveExoPlayerVideoView,
// which no registry serves: the ExoPlayer-backed player view; see BrightcoveVideoView.
package com.brightcove.player.view

import android.content.Context
import android.util.AttributeSet

class BrightcoveExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BrightcoveVideoView(context, attrs, defStyleAttr)
