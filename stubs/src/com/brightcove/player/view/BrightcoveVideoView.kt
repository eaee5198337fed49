// Stand-in for the Brightcove Player SDK's com.brightcove.player.view.BrightcoveVideoView, which
// no registry serves. It decodes and shows no video: it keeps the player's state (the video added,
// playing or paused, the playhead, whether captions are on and the caption track picked) and
// moves the playhead with the clock at the playback speed. A video without a known length
// ("duration" property) plays open-ended and reports Int.MAX_VALUE as its duration; one with a
// length stops at its end and calls the completion listener.
package com.brightcove.player.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.MediaController
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video

open class BrightcoveVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val eventEmitter = EventEmitter(context)
    val videoDisplay = ExoPlayerVideoDisplayComponent { rebase() }
    val brightcoveMediaController = BrightcoveMediaController()

    private var video: Video? = null
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null
    private var mediaController: MediaController? = null
    private var captioningEnabled = false
    private var captionTrack: Map<String, Any>? = null

    private var positionAtStart = 0
    private var startedAt = 0L
    private val mainHandler = Handler(Looper.getMainLooper())
    private val completion = Runnable { complete() }

    var isPlaying = false
        private set

    /** -1 while no video is added, as a player that has not prepared its media. */
    val duration: Int
        get() = video?.let { (it.properties["duration"] as? Number)?.toInt() ?: Int.MAX_VALUE } ?: -1

    val currentPosition: Int
        get() {
            if (!isPlaying) return positionAtStart
            val played = (SystemClock.uptimeMillis() - startedAt) * speed()
            return (positionAtStart + played).toLong().coerceAtMost(duration.toLong()).toInt()
        }

    init {
        eventEmitter.on("selectClosedCaptionTrack") { captionTrack = it }
    }

    /**
     * Replaces any video already added, whereas the SDK's add() appends to its playlist.
     */
    fun add(video: Video) {
        clear()
        this.video = video
    }

    /**
     * Emits no events, unlike the SDK's view, which reports play and progress through its event
     * emitter.
     */
    fun start() {
        if (video == null || isPlaying) return
        if (positionAtStart >= duration) positionAtStart = 0
        startedAt = SystemClock.uptimeMillis()
        isPlaying = true
        scheduleCompletion()
    }

    fun pause() {
        if (!isPlaying) return
        positionAtStart = currentPosition
        isPlaying = false
        mainHandler.removeCallbacks(completion)
    }

    fun seekTo(position: Int) {
        positionAtStart = position.coerceIn(0, maxOf(duration, 0))
        startedAt = SystemClock.uptimeMillis()
        scheduleCompletion()
    }

    fun stopPlayback() {
        pause()
        positionAtStart = 0
    }

    /** Removes the video, as the SDK's clear() empties the playlist. */
    fun clear() {
        stopPlayback()
        video = null
        captionTrack = null
    }

    /**
     * The controller is only stored, never shown or bound to playback, unlike the SDK's view,
     * which attaches it.
     */
    fun setMediaController(controller: MediaController?) {
        mediaController = controller
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    /**
     * Only records the flag; no captions are rendered, unlike the SDK, which shows the selected
     * track.
     */
    fun setClosedCaptioningEnabled(enabled: Boolean) {
        captioningEnabled = enabled
    }

    private fun speed(): Float = videoDisplay.exoPlayer.playbackParameters.speed

    /** Called before the speed changes, so the time played so far counts at the old speed. */
    private fun rebase() {
        if (!isPlaying) return
        positionAtStart = currentPosition
        startedAt = SystemClock.uptimeMillis()
        mainHandler.post { scheduleCompletion() }
    }

    private fun scheduleCompletion() {
        mainHandler.removeCallbacks(completion)
        val length = duration
        if (!isPlaying || length == Int.MAX_VALUE) return
        mainHandler.postDelayed(completion, ((length - positionAtStart) / speed()).toLong().coerceAtLeast(0))
    }

    private fun complete() {
        positionAtStart = duration
        isPlaying = false
        onCompletionListener?.onCompletion(null)
    }
}
