// Stand-in for the Brightcove Player SDK's com.brightcove.player.captioning.BrightcoveCaptionFormat,
// which no registry serves: the MIME type of a caption source, e.g. "text/webvtt".
package com.brightcove.player.captioning

class BrightcoveCaptionFormat(private val type: String) {
    fun type(): String = type
}
