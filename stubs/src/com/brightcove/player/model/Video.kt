// Stand-in for the Brightcove Player SDK's com.brightcove.player.model.Video, which no registry
// serves: a video as its properties map ("id", "captionSources", and "duration" in ms when known).
package com.brightcove.player.model

class Video(val properties: MutableMap<String, Any>)
