// Stand-in for the Brightcove Player SDK's com.brightcove.player.mediacontroller.BrightcoveMediaController,
// which no registry serves: the player's built-in controls, of which the app only hides.
package com.brightcove.player.mediacontroller

class BrightcoveMediaController {

    private var showing = true

    /**
     * Hides nothing on screen, unlike the SDK.
     */
    fun hide() {
        showing = false
    }
}
