// Stand-in for the Brightcove Player SDK's com.brightcove.player.controller.BrightcoveClosedCaptioningController,
// which no registry serves: keeps whether captions are on in the app's shared preferences, so the
// choice holds across videos and runs.
package com.brightcove.player.controller

import android.content.Context
import com.brightcove.player.view.BrightcoveVideoView

/**
 * videoView is ignored here, whereas the SDK's controller turns captions on and off on that view.
 */
class BrightcoveClosedCaptioningController(videoView: BrightcoveVideoView?, context: Context) {

    private val preferences = context.getSharedPreferences("brightcove_captioning", Context.MODE_PRIVATE)

    val isCaptioningEnabled: Boolean
        get() = preferences.getBoolean("captioning_enabled", false)

    fun saveClosedCaptioningState(enabled: Boolean) {
        preferences.edit().putBoolean("captioning_enabled", enabled).apply()
    }
}
