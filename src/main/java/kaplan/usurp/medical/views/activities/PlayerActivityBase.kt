/*
 * Runs a video player screen on the Brightcove ExoPlayer view. A video is loaded either by id
 * through loadVideoSP or from a resume response through loadVideo, and both lead into
 * loadVideoDetails, which fetches the video from the catalog, orders its caption sources, seeks,
 * attaches every control and starts a one-second session loop. That loop runs on mHandler and
 * keeps the seek bar, time labels, chapter and transcript highlights and playback speed in step
 * with the player. Seek points go to the server only for resume-loaded videos, while completion
 * goes through playerViewModel and the local video table. Preference flags written in onPause,
 * onDestroy, onBackPressed and onUserLeaveHint decide whether the next load starts, pauses or
 * clears the player, and whether a seek update finishes the activity. Callers must set catalog and
 * any playlist before calling a load method, and both load methods need onCreate to have run.
 */
package kaplan.usurp.medical.views.activities

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.ListPopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.brightcove.player.view.BrightcoveVideoView
import com.google.android.exoplayer2.PlaybackParameters
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPopupWindowAdapter
import kaplan.usurp.medical.adapters.VideoPlaylistAdapter
import kaplan.usurp.medical.adapters.VideoTopicListAdapter
import kaplan.usurp.medical.adapters.VideoTranscriptListAdapter
import kaplan.usurp.medical.databinding.ActivityPlayerBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.VideoModule
import kaplan.usurp.medical.model.RequestModel.SeekBodyRequest
import kaplan.usurp.medical.model.RequestModel.SeekRequest
import kaplan.usurp.medical.model.ResponseModel.BrightCoveVideoResponse
import kaplan.usurp.medical.model.VideoLibrary.PlaylistVideoContent
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.PlayerViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mcat.videodb.VideoLibraryWithVideoStatus
import mcat.videodb.Videochapters
import mcat.videodb.Videotranscripts

open class PlayerActivityBase : AppCompatActivity(), SensorEventListener {

    private val tag = javaClass.simpleName

    /**
     * Set for 500 ms after a skip, so taps on either skip button during that window are ignored.
     */
    private var isSeeking = false

    lateinit var binding: ActivityPlayerBinding
    var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null

    lateinit var mSharedUtil: SharedPreferencesUtil
    /**
     * Length in milliseconds, used as the seek bar maximum and for the remaining-time label; zero
     * means unknown, and loadVideoDetails then takes the player's duration.
     */
    private var totalVideoDuration: Int = 0
    private var mSensorManager: SensorManager? = null
    private var mAccelerometer: Sensor? = null
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * Local library row for the current video; its status, ids and isTestedOut drive
     * updateVideoCompletion, and a null sequenceId skips the sequence call.
     */
    var mVideoItem: VideoLibraryWithVideoStatus? = null
    lateinit var brightCoveCaptioningController: BrightcoveClosedCaptioningController
    /**
     * Position of the playing video in mPlaylistVideos; the completion listener and playlist taps
     * move it before loading, and the playlist adapter receives it as its starting highlight.
     */
    var mPlaylistCurrentVideoIndex: Int? = 0
    /**
     * Videos offered in the playlist list; this must be set before a load method runs, since
     * enablePlaylistOption reads it at the end of loadVideoDetails.
     */
    var mPlaylistVideos: List<PlaylistVideoContent> = emptyList()
    /**
     * Source for findVideoByID; while it is null, loadVideoDetails fetches nothing but still
     * attaches every control.
     */
    var catalog: Catalog? = null
    /**
     * Main-thread handler that carries the one-second session loop and the post-skip restart;
     * removing its callbacks stops both.
     */
    var mHandler: Handler? = null
    /**
     * Reference id of the current video, used for chapter requests and for every analytics event.
     */
    private var videoId: String? = ""
    private var mTopicsAdapter: VideoTopicListAdapter? = null
    private var mTranscriptsAdapter: VideoTranscriptListAdapter? = null
    private var mPlaylistAdapter: VideoPlaylistAdapter? = null
    /**
     * Resume response the current video came from; it is non-null only after loadVideo, and it
     * gates every seek-point request and the server completion-status request.
     */
    private var mVideoObject: BrightCoveVideoResponse? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Transcript lines of the current video, scanned on each playing tick by
     * setTranscriptListHighlight.
     */
    private var mTranscriptList: List<Videotranscripts> = arrayListOf()
    /**
     * Chapters sorted by topicTime; while it is empty, the topic buttons request chapters again.
     */
    private var mChapterList: List<Videochapters> = arrayListOf()

    @Inject
    lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel

    /**
     * Dagger component used for injection in onCreate; a value set before onCreate is kept,
     * otherwise initApplicationComponent builds one.
     */
    var applicationComponent: ApplicationComponent? = null

    /**
     * Sizes the player container and the control overlay to the full screen width and a height of
     * that width less the status bar. With a 1080 px wide screen and a 63 px status bar, both
     * become 1017 px tall. It runs again on each configuration change, so the frame follows the
     * new width.
     */
    fun setVideoFrame() {
        val displayMetrics = resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val height: Int = width - statusBarHeight
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
        binding.videoPlayerContainer.layoutParams = params
        binding.playerControllerOverlay.layoutParams = params
    }

    /**
     * Height of the system status bar, read from the platform dimension resource, or 0 when the
     * resource cannot be found.
     */
    private val statusBarHeight: Int
        get() {
            var result = 0
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    /**
     * Runs when the activity handles configuration changes itself. Portrait hides the topics
     * shortcut and shows the maximise icon; landscape shows the minimise icon and requests
     * chapters again, and that response then shows or hides the shortcut by orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.fullscreenIcon.setImageResource(R.drawable.ic_maxim)
            binding.ivTopics.visibility = View.GONE
        } else {
            binding.fullscreenIcon.setImageResource(R.drawable.ic_minimize)
            setupChapters()
        }
        setVideoFrame()
    }

    /**
     * Overriding onCreate
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated first because every other method reads it. Injection happens
        // before any view model is used, and the accelerometer is looked up here but only
        // registered after a fullscreen or topics tap.
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (applicationComponent == null)
            applicationComponent = initApplicationComponent()
        applicationComponent?.inject(this)
        mSharedUtil = SharedPreferencesUtil(this)
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        brightcoveVideoView = findViewById(R.id.brightCoveVideoPlayerView)
    }

    /**
     * Load a video by id with its recommended time in seconds
     */
    fun loadVideoSP(videoID: String, recommendedTime: Int) {
        // Converts the recommended time from seconds to milliseconds, so 90 becomes a 90000 ms
        // seek bar maximum. Clearing mVideoObject means no seek point or completion status is sent
        // to the server for this video. The new video starts at whatever position the seek bar
        // shows when this is called.
        videoId = videoID
        mVideoObject = null
        binding.playerControllerOverlay.visibility = View.GONE
        totalVideoDuration = recommendedTime * 1000
        LogFBEvent_OpenVideoActivity(videoId.toString(), 0.0)
        loadVideoDetails(videoID, binding.playerSeekbar.progress)

    }

    /**
     * Load a video from its resume response
     */
    fun loadVideo(data: BrightCoveVideoResponse?) {

        // data must be non-null and hold at least one item, because its first seek_time is read
        // with non-null assertions. That time is in seconds: 42.5 becomes 42500.0 for the
        // analytics event and a 42500 ms start position.
        binding.playerControllerOverlay.visibility = View.GONE

        mVideoObject = data
        videoId = data?.resume_at?.data?.content?.items?.get(0)?.reference_id
        val seekTime = data?.items!![0].seek_time * 1000.0
        // The resume item's recommended_time must be present and is taken as the duration as
        // given; loadVideoDetails later lowers it to the player's duration if it is longer.
        totalVideoDuration = data?.resume_at?.data?.content?.items?.get(0)?.recommended_time!!

        LogFBEvent_OpenVideoActivity(videoId.toString(), seekTime)
        loadVideoDetails(videoId, (data?.items!![0].seek_time * 1000).toInt())

    }

    /**
     * Common method to initiate video properties
     */
    private fun loadVideoDetails(videoId: String?, seekTime: Int) {

        // The onVideo work runs only when both an id and a catalog are present; the listeners
        // below are set again on every call, whatever the outcome.
        if (videoId != null && catalog != null) {
            catalog?.findVideoByID(videoId, object : VideoListener() {

                override fun onVideo(video: Video) {
                    // captionSources is expected to be a mutable list of pairs of a source and a
                    // BrightcoveCaptionFormat; it is reordered in place and then written back into
                    // the properties.
                    @Suppress("UNCHECKED_CAST")
                    val captionSources = video.properties["captionSources"] as MutableList<Pair<*, *>>

                    // Move the WebVTT caption source to the front when there are several
                    if (captionSources.size > 1) {
                        var selectedCaptionFormat: Pair<*, *>? = null
                        for (caption in captionSources) {
                            if ((caption.second as BrightcoveCaptionFormat).type()
                                    .toString() == "text/webvtt"
                            ) {
                                selectedCaptionFormat = caption
                            }
                        }
                        // The last WebVTT source found is moved to index 0. When none of the
                        // sources is WebVTT, the order is left as it is.
                        if (selectedCaptionFormat != null) {
                            captionSources.remove(selectedCaptionFormat)
                            captionSources.add(0, selectedCaptionFormat)
                        }
                    }

                    video.properties["captionSources"] = captionSources

                    // isVideoFromLibrary starts playback at once. Otherwise the video is added
                    // paused, unless isVideoStopped is set (onDestroy sets it, onPause clears it),
                    // in which case the player is stopped and emptied.
                    when {
                        mSharedUtil.getBoolean(
                            "isVideoFromLibrary",
                            false
                        ) -> {
                            brightcoveVideoView?.add(video)
                            brightcoveVideoView?.start()
                        }
                        else -> {
                            if (!mSharedUtil.getBoolean(
                                    "isVideoStopped",
                                    false
                                )
                            ) {
                                brightcoveVideoView?.add(video)
                                brightcoveVideoView?.pause()
                            } else {
                                brightcoveVideoView?.stopPlayback()
                                brightcoveVideoView?.clear()
                            }
                        }
                    }
                    // Removes and hides the stock media controller so that only the custom overlay
                    // controls the player.
                    brightcoveVideoView?.setMediaController(null)
                    brightcoveVideoView?.brightcoveMediaController?.hide()

                    // Fall back to the player's duration when none is known or it is longer than the video
                    if (totalVideoDuration == 0) {
                        totalVideoDuration = brightcoveVideoView?.duration!!
                    } else if (totalVideoDuration > brightcoveVideoView?.duration!!) {
                        // Example: a recommended 600000 ms on a 540000 ms video is lowered to
                        // 540000, so the seek bar cannot run past the end.
                        totalVideoDuration = brightcoveVideoView?.duration!!
                    }

                    // Create closed captioning controller object
                    brightCoveCaptioningController = BrightcoveClosedCaptioningController(
                        brightcoveVideoView,
                        this@PlayerActivityBase
                    )
                    // The seek bar works in milliseconds, matching seekTo and currentPosition.
                    binding.playerSeekbar.max = totalVideoDuration

                    // Show time label values
                    brightcoveVideoView?.seekTo(seekTime)
                    // seekTime is in milliseconds, so the seek bar, the player and both time
                    // labels start at the same point.
                    binding.playerSeekbar.progress = seekTime
                    setSeekLabelValues(seekTime)

                    // The caption button is shown only when the first source is WebVTT, which the
                    // reorder above ensures whenever several sources include one.
                    setupCaptionButton(video)
                    binding.caption.setOnClickListener {
                        // Toggle closed captioning on and off
                        setClosedCaptioning(video)
                    }

                    // Each call stops the loop on the previous mHandler, then creates a new one
                    // and starts a new one-second loop.
                    videoPlayerSessionRunner()

                    // Set Transcript list
                    setTranscriptFromVideo(video, videoId)
                    // Triggers the container's click listener, when one is set, which shows the
                    // control overlay for four seconds.
                    binding.videoPlayerContainer.callOnClick()

                    // Sets the volume icon from the music stream state. This runs after
                    // setTranscriptFromVideo has read the caption list and before selectCaption
                    // may replace that list with a single prefixed entry.
                    checkAudioState()

                    // Select the WebVTT caption track
                    selectCaption(video)
                }
            })
        }

        // Set topic details
        setupChapters()

        // Play the next video in the playlist on completion
        brightcoveVideoView?.setOnCompletionListener {
            // With a playlist, finishing the last entry marks completion and rewinds, and
            // finishing any earlier entry moves to the next one. For example, with three videos,
            // finishing index 1 loads index 2, and finishing index 2 calls updateVideoCompletion.
            // Without a playlist, every completion goes straight to updateVideoCompletion.
            if (!mPlaylistVideos.isNullOrEmpty()) {
                if (mPlaylistCurrentVideoIndex == mPlaylistVideos?.size?.minus(1)) {
                    updateVideoCompletion()
                } else {
                    // Get next video id and duration
                    var id = ""
                    var duration = 0
                    var currentIndex = mPlaylistCurrentVideoIndex ?: 0
                    currentIndex += 1
                    // The duration is divided by 1000 because loadVideoSP expects seconds: 125000
                    // becomes 125, which is multiplied back to 125000. clear() empties the player
                    // before the next video is added.
                    if (mPlaylistVideos?.size ?: 0 > currentIndex) {
                        id = mPlaylistVideos?.get(currentIndex)?.item_id ?: ""
                        duration = mPlaylistVideos?.get(currentIndex)?.duration ?: 0
                        mPlaylistCurrentVideoIndex = currentIndex
                        brightcoveVideoView?.clear()
                        loadVideoSP(id, (duration / 1000))
                    }
                }
            } else {
                updateVideoCompletion()
            }
        }

        // Show the controller overlay and hide it again after a delay
        binding.videoPlayerContainer.setOnClickListener {
            // Each tap posts its own hide after 4000 ms; the hide also dismisses the playback
            // speed popup if it is showing.
            binding.playerControllerOverlay.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                binding.playerControllerOverlay.visibility = View.GONE
                if (listPopupWindow != null && listPopupWindow!!.isShowing) {
                    listPopupWindow!!.dismiss()
                }
            }, 4000)
        }

        // Set play pause button
        binding.videoPlayIcon.setOnClickListener {
            // Pausing also sends the seek point to the server for resume-loaded videos; starting
            // does not. The icon shows the action the next tap will take.
            if (brightcoveVideoView != null) {
                if (brightcoveVideoView?.isPlaying == true) {
                    binding.videoPlayIcon.setImageResource(R.drawable.ic_video_play)
                    brightcoveVideoView?.pause()

                    updateSeekPointToServer(false)
                    LogFBEvent_PauseVideo(videoId, brightcoveVideoView?.currentPosition)
                } else {
                    binding.videoPlayIcon.setImageResource(R.drawable.ic_video_pause)
                    brightcoveVideoView?.start()

                    LogFBEvent_PlayVideo(videoId, brightcoveVideoView?.currentPosition)
                }
            }
        }

        // Set Full screen
        binding.fullscreenIcon.setOnClickListener {
            // Forces the opposite sensor orientation and updates the icon and the topics shortcut.
            // The accelerometer listener registered below lets onSensorChanged hand rotation back
            // to the system once the device is physically turned to match.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                binding.fullscreenIcon.setImageResource(R.drawable.ic_minimize)
                binding.ivTopics.visibility = View.GONE
                LogFBEvent_FullScreen(videoId, "full screen")
            } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                binding.fullscreenIcon.setImageResource(R.drawable.ic_maxim)
                binding.ivTopics.visibility = View.VISIBLE
                LogFBEvent_FullScreen(videoId, "regular size")
            }

            // Listen to the accelerometer to hand orientation back to the sensor
            mSensorManager?.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST)
        }

        // Seek bar listener
        binding.playerSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The player pauses while the thumb is dragged and seeks only on release.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seek: SeekBar) {
                if (brightcoveVideoView != null) {
                    brightcoveVideoView?.pause()
                }
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
                // The seek point sent here is the position before the jump, because it is read
                // before seekTo runs. The player then resumes even if it was paused before the
                // drag.
                updateSeekPointToServer(false)
                if (brightcoveVideoView != null) {
                    brightcoveVideoView?.seekTo(seek.progress)
                    binding.playerSeekbar.progress = seek.progress
                    setSeekLabelValues(seek.progress)
                    brightcoveVideoView?.start()
                }
            }
        })

        // Set seek backward/forward
        binding.skipBackward.setOnClickListener {
            // Jumps back 10 seconds only when more than 10 seconds have played: at 25000 ms the
            // new position is 15000, while at 8000 ms the tap does nothing. The session loop is
            // stopped during the jump and restarted 500 ms later, when isSeeking is cleared and
            // the play icon is refreshed.
            if (!isSeeking) {
                val videoView = brightcoveVideoView
                if (videoView != null) {
                    val currentPosition = videoView.currentPosition
                    val seekDuration = 10000
                    if (currentPosition > seekDuration) {
                        isSeeking = true
                        // Remove the video status sync delays if any
                        mHandler?.removeCallbacksAndMessages(null)
                        val newPosition = currentPosition - seekDuration
                        videoView.seekTo(newPosition)
                        binding.playerSeekbar.progress = newPosition
                        LogFBEvent_SkipBack(videoId, newPosition)
                        setSeekLabelValues(binding.playerSeekbar.progress)
                        videoView.start() // Start video
                        // The restart is posted on the handler whose callbacks were just removed;
                        // videoPlayerSessionRunner then replaces that handler with a new one.
                        mHandler?.postDelayed({
                            isSeeking = false
                            videoPlayerSessionRunner()
                            updateVideoPlayIcon(videoView)
                        }, 500)
                    }
                }
            }
        }
        binding.skipForward.setOnClickListener {
            if (!isSeeking) {
                val videoView = brightcoveVideoView
                if (videoView != null) {
                    val currentPosition = videoView.currentPosition
                    val seekDuration = 10000
                    // Jumps ahead 10 seconds only when more than 10 seconds remain before the seek
                    // bar maximum. With a 60000 ms maximum, 45000 moves to 55000, while 52000 does
                    // nothing.
                    if (currentPosition < binding.playerSeekbar.max - seekDuration) {
                        isSeeking = true
                        // Remove the video status sync delays if any
                        mHandler?.removeCallbacksAndMessages(null)
                        val newPosition = currentPosition + seekDuration
                        videoView.seekTo(newPosition)
                        binding.playerSeekbar.progress = newPosition
                        LogFBEvent_SkipAhead(videoId, newPosition)
                        setSeekLabelValues(binding.playerSeekbar.progress)
                        videoView.start() // Start video
                        mHandler?.postDelayed({
                            isSeeking = false
                            videoPlayerSessionRunner()
                            updateVideoPlayIcon(videoView)
                        }, 500)
                    }
                }
            }
        }

        // Set playback speed
        binding.playbackSpeed.setOnClickListener {
            // Opens the speed menu; the chosen label is stored and reapplied by the session loop
            // on every playing tick.
            showPlayerSpeedDialog()
        }

        // Set Mute & Unmute
        binding.volumeIcon.setOnClickListener {
            // The icon and the music stream are toggled together through muteAudio and
            // unMuteAudio, based on the stream's current mute state.
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                unMuteAudio()
            } else {
                muteAudio()
            }
        }

        // Show video details and hide the list by default
        binding.videoDetailsLayout.visibility = View.VISIBLE
        // Each load resets the screen to the details panel with the list hidden.
        binding.listLayout.visibility = View.GONE
        binding.ivTopics.setOnClickListener {
            // In landscape the tap first forces portrait, and the accelerometer is registered
            // below so that rotation can later be handed back to the system.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            binding.videoDetailsLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            binding.listHeader.text = getString(R.string.topics)
            binding.recyclerList.visibility = View.VISIBLE
            binding.recyclerTranscriptList.visibility = View.GONE

            // Chapters are fetched again only when none are held; otherwise the held list is bound
            // to a new adapter.
            if (mChapterList.isEmpty()) {
                setupChapters()
            } else {
                setTopicListAdapter(mChapterList)
            }

            // Listen to the accelerometer to hand orientation back to the sensor
            mSensorManager?.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_FASTEST)
        }

        // Handle list visibility
        binding.rlTopicList.setOnClickListener {
            binding.videoDetailsLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            binding.listHeader.text = getString(R.string.topics)
            binding.recyclerList.visibility = View.VISIBLE
            binding.recyclerTranscriptList.visibility = View.GONE

            if (mChapterList.isEmpty()) {
                setupChapters()
            } else {
                setTopicListAdapter(mChapterList)
            }
        }
        // Transcripts are not fetched here; the list shows what setTranscriptFromVideo last bound.
        binding.rlTranscriptList.setOnClickListener {
            binding.videoDetailsLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            binding.listHeader.text = getString(R.string.transcripts)
            binding.recyclerList.visibility = View.GONE
            binding.recyclerTranscriptList.visibility = View.VISIBLE
        }
        binding.rlPlaylist.setOnClickListener {
            binding.videoDetailsLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            binding.listHeader.text = getString(R.string.playlist_videos)
            binding.recyclerList.visibility = View.GONE
            binding.recyclerTranscriptList.visibility = View.GONE
            binding.recyclerPlaylist.visibility = View.VISIBLE
        }
        binding.closeList.setOnClickListener {
            binding.videoDetailsLayout.visibility = View.VISIBLE
            binding.listLayout.visibility = View.GONE
        }

        // Set up the playlist option
        enablePlaylistOption()
    }

    /**
     * Shows pause while the player is playing and play otherwise, so the icon names the next
     * action.
     */
    private fun updateVideoPlayIcon(videoView: BrightcoveVideoView) {
        if (videoView.isPlaying) {
            binding.videoPlayIcon.setImageResource(R.drawable.ic_video_pause)
        } else {
            binding.videoPlayIcon.setImageResource(R.drawable.ic_video_play)
        }
    }

    /**
     * Does nothing toward completion when the local status is already COMPLETED. Otherwise the
     * sequence call and the local table update run on an IO coroutine, the update using the ACT_ID
     * intent extra. The server status call, with a seek time of 0.0, runs only for resume-loaded
     * videos. In every case the player is then rewound to 0 and paused.
     */
    private fun updateVideoCompletion() {
        if (mVideoItem?.status != "COMPLETED") {

            // GlobalScope is not tied to the activity, so these writes can continue after it
            // finishes.
            GlobalScope.launch(Dispatchers.IO) {
                val database = KaplanApplication.database
                mVideoItem?.sequenceId?.let { sequenceID ->
                    playerViewModel.completeVideoSequence(sequenceID) { _, _ -> }
                }

                KaplanApplication.videoQueries.updateVideoCompletion(
                    mVideoItem?.id ?: "", "COMPLETED",
                    mVideoItem?.isTestedOut ?: 0, intent.getStringExtra("ACT_ID") ?: ""
                )

                withContext(Dispatchers.Main) {
                }
            }
            // API called for video completion, for a video loaded from its resume response
            if (mVideoObject != null) playerViewModel.updateVideoCompletionStatus(
                SeekRequest(
                    mVideoObject?.id.toString(), mVideoObject?.resume_ids?.content_id.toString(),
                    mVideoObject?.resume_ids?.item_id.toString(),
                    SeekBodyRequest(
                        mVideoObject?.resume_at?.data?.content?.items?.get(0)?.reference_id.toString(),
                        0.0
                    )
                )
            ) { _ ->
            }
        }
        // Rewinding happens for every video, completed or not, and setSeekTime then redraws the
        // labels at the new position.
        brightcoveVideoView?.seekTo(0)
        binding.playerSeekbar.progress = 0
        brightcoveVideoView?.pause()
        setSeekTime()
    }

    /**
     * Enable the playlist option if exists
     */
    private fun enablePlaylistOption() {
        // Runs at the end of each load, so the playlist adapter is rebuilt with the current index
        // as its highlight.
        if (!mPlaylistVideos.isNullOrEmpty()) {
            binding.rlPlaylist.visibility = View.VISIBLE
            setPlayListAdapter(mPlaylistVideos)
        } else {
            binding.rlPlaylist.visibility = View.GONE
        }
    }

    /**
     * Select the WebVTT caption track when its URI has no scheme, prefixing it with https:
     */
    private fun selectCaption(video: Video) {
        // Takes the URI from the last WebVTT pair found. When that URI contains no http, the text
        // is prefixed with https:, becomes the only caption source, and the player is asked
        // through the selectClosedCaptionTrack event, keyed captionFormat and captionUri, to
        // select it.
        val captionsList = video.properties["captionSources"] as List<*>
        if (captionsList.isNotEmpty()) {
            var selectedCaptioning: Any = Any()
            var uri = ""

            for (caption in captionsList) {
                val captionPair: Pair<*, *> = caption as Pair<*, *>
                val captionFormat = captionPair.second as BrightcoveCaptionFormat
                if (captionFormat.type().toString() == "text/webvtt") {
                    uri = captionPair.first.toString()
                }
                selectedCaptioning = captionFormat
            }

            // A URI that already contains http is left unchanged, and no track event is sent.
            if (!uri.contains("https") && !uri.contains("http")) {
                val selectedPair = Pair<Uri, Any>(Uri.parse("https:$uri"), selectedCaptioning)
                val names: java.util.ArrayList<Pair<Uri, Any>> = java.util.ArrayList()
                names.add(selectedPair)
                // From here on, the video carries only this one caption source.
                video.properties["captionSources"] = names

                val captionMap: MutableMap<String, Any> = java.util.HashMap()
                captionMap["captionFormat"] = selectedPair.second
                captionMap["captionUri"] = selectedPair.first
                brightcoveVideoView?.eventEmitter?.emit("selectClosedCaptionTrack", captionMap)
            }
        }
    }

    /**
     * Set the video topic list for the current video
     */
    private fun setupChapters() {
        // The loader is hidden in every branch of the response callback.
        CustomLoaderDialog.showLoader(this)
        videoId?.let {
            playerViewModel.getVideokenChapters(it) { serviceResponse, videochapter ->
                when {
                    // A success with a null list shows the list rows but only toasts. A success
                    // with a list sorts it by topicTime so that highlighting can walk it in order.
                    // Failure and any other outcome hide both the topic row and the shortcut.
                    serviceResponse.isSuccess() -> {
                        CustomLoaderDialog.hideLoader()
                        binding.listItemsLayout.visibility = View.VISIBLE
                        binding.rlTopicList.visibility = View.VISIBLE
                        // The topics shortcut is shown only in landscape.
                        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                            binding.ivTopics.visibility = View.GONE
                        else
                            binding.ivTopics.visibility = View.VISIBLE

                        if (videochapter == null) {
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
                        } else {
                            mChapterList = videochapter.sortedBy { chapter -> chapter.topicTime }.toMutableList()
                            setTopicListAdapter(list = mChapterList)
                        }
                    }
                    serviceResponse.isFailure() -> {
                        CustomLoaderDialog.hideLoader()
                        binding.rlTopicList.visibility = View.GONE
                        binding.ivTopics.visibility = View.GONE
                    }
                    else -> {
                        CustomLoaderDialog.hideLoader()
                        binding.rlTopicList.visibility = View.GONE
                        binding.ivTopics.visibility = View.GONE
                    }
                }

                // Clear the list background when both lists are hidden
                if (binding.rlTopicList.visibility == View.GONE && binding.rlTranscriptList.visibility == View.GONE) {
                    binding.listItemsLayout.background = null
                }
            }
        }
    }

    /**
     * Video session runner to update the seek point at a regular interval
     */
    private fun videoPlayerSessionRunner() {
        // Removing the callbacks on the old handler before replacing it keeps a single loop alive;
        // without this, each call would add another loop that runs once a second.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = Handler(Looper.getMainLooper())
        // runOnUiThread runs the first tick at once when called on the main thread. Each later
        // tick is posted on mHandler 1000 ms after the previous one, and the loop ends only when
        // mHandler's callbacks are removed.
        runOnUiThread(object : Runnable {
            override fun run() {
                if (brightcoveVideoView != null) {
                    checkAudioState()
                    Log.i("Video Playing", "Called")
                    if (brightcoveVideoView?.isPlaying == true) {
                        // A negative duration is replaced by the player's duration, which also
                        // becomes the new seek bar maximum.
                        if (totalVideoDuration < 0) {
                            totalVideoDuration = brightcoveVideoView?.duration!!
                            binding.playerSeekbar.max = totalVideoDuration
                        }
                        binding.videoPlayIcon.setImageResource(R.drawable.ic_video_pause)

                        // setSeekTime moves the seek bar to the player position, so the highlights
                        // below read the fresh position: seconds for chapters, milliseconds for
                        // transcripts.
                        setSeekTime()
                        // Chapter highlights
                        setChapterHighlight(binding.playerSeekbar.progress / 1000)
                        // Transcript highlights
                        setTranscriptListHighlight(binding.playerSeekbar.progress)
                        // Reapplies the stored speed, 1x by default, on every playing tick, so a
                        // newly loaded video takes it up within a second.
                        changePlayerSpeed(mSharedUtil.getString("play_back_speed", "1x"))
                    } else {
                        binding.videoPlayIcon.setImageResource(R.drawable.ic_video_play)
                    }
                }
                mHandler!!.postDelayed(this, 1000)
            }
        })
    }

    /**
     * Update runtime values on UI
     */
    private fun setSeekTime() {
        // Compares whole seconds: at 60400 ms of a 60900 ms video both give 60, so the position
        // counts as the end and the seek point is sent. The labels are redrawn on every call.
        if (brightcoveVideoView != null) {
            val playerSeekTime = brightcoveVideoView?.currentPosition ?: 0
            if ((playerSeekTime / 1000) >= (brightcoveVideoView?.duration!! / 1000)) {
                updateSeekPointToServer(false)
            }
            setSeekLabelValues(playerSeekTime)
        }
    }

    /**
     * Set running timer labels and seek bar progress
     */
    private fun setSeekLabelValues(playerSeekTime: Int) {
        // The remaining-time label changes only while time remains. At or past totalVideoDuration
        // it keeps its last text; for example, 59000 of 60000 ms shows one second left, and that
        // text stays.
        binding.playerSeekbar.progress = playerSeekTime
        binding.runningTimerLabel.text =
            DateUtil.getTimerCountDown(playerSeekTime.toLong())
        if ((totalVideoDuration - playerSeekTime) > 0) {
            binding.pendingTimerLabel.text =
                DateUtil.getTimerCountDown((totalVideoDuration - playerSeekTime).toLong())
        }
    }

    /**
     * Build the Dagger application component.
     */
    fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .videoModule(VideoModule())
            .build()
    }

    /**
     * values[1] is gravity along the device's top-to-bottom axis and values[0] along its
     * left-to-right axis, so a larger y reading means the device is held upright. When the device
     * is upright while the screen is portrait, or sideways while the screen is landscape, and
     * auto-rotate is on in system settings, orientation is handed back to the system after one
     * second.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor == mAccelerometer) {
            if (abs(event.values[1]) > abs(event.values[0])) {
                if (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
                    && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ) {
                    // Unregistering first means later sensor events do not post the delayed reset
                    // again.
                    mSensorManager?.unregisterListener(this)
                    Handler(Looper.getMainLooper()).postDelayed(
                        { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }, 1000
                    )
                }
            } else {
                if (Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
                    && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    mSensorManager?.unregisterListener(this)
                    Handler(Looper.getMainLooper()).postDelayed(
                        { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED },
                        1000
                    )
                }
            }
        }
    }

    /**
     * Accuracy changes do not affect the orientation handling above.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        //Do nothing
    }

    /**
     * Set transcript values
     */
    private fun setTranscriptFromVideo(video: Video, videoId: String?) {
        // The last WebVTT source's URI becomes the transcript URL. The caption list must be an
        // ArrayList here, and videoId is non-null because loadVideoDetails only calls this with an
        // id. With no caption sources, the transcript row is hidden and nothing is requested.
        var transcriptUrl = ""
        val captionsList = video.properties["captionSources"] as ArrayList<*>
        if (captionsList.size > 0) {
            for (caption in captionsList) {
                val captionPair: Pair<*, *> = caption as Pair<*, *>
                if ((captionPair.second as BrightcoveCaptionFormat).type().toString() == "text/webvtt") {
                    transcriptUrl = captionPair.first.toString()
                }
            }
            CustomLoaderDialog.showLoader(this)
            playerViewModel.getVideoChapters(transcriptUrl, videoId!!) { serviceResponse, videochapter ->
                when {
                    serviceResponse.isSuccess() -> {
                        CustomLoaderDialog.hideLoader()
                        binding.listItemsLayout.visibility = View.VISIBLE
                        binding.rlTranscriptList.visibility = View.VISIBLE
                        if (videochapter == null)
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
                        else {
                            // Lines are kept in response order; highlighting matches them by time
                            // range, not by position.
                            mTranscriptList = videochapter
                            setTranscriptListAdapter(list = videochapter)
                        }
                    }
                    serviceResponse.isFailure() -> {
                        CustomLoaderDialog.hideLoader()
                        binding.rlTranscriptList.visibility = View.GONE
                    }
                    else -> {
                        CustomLoaderDialog.hideLoader()
                        binding.rlTranscriptList.visibility = View.GONE
                    }
                }
            }
        } else {
            binding.rlTranscriptList.visibility = View.GONE
        }
    }

    /**
     * Overriding onResume
     */
    override fun onResume() {
        // Registers this screen as the current activity and checks course expiry on every resume;
        // the analytics instance is created on the first resume and reused after that.
        super.onResume()
        KaplanApplication.setCurrentActivity(this)
        checkCourseExpiration()

        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Open Video Activity")
    }

    /**
     * Overriding onPause
     */
    override fun onPause() {
        // The seek point is sent before pausing, so the server gets the position in use. Both
        // flags are then cleared, so a later non-library load adds the video paused rather than
        // stopping it.
        updateSeekPointToServer(false)
        super.onPause()
        mSharedUtil.putBoolean("isVideoStopped", false)
        mSharedUtil.putBoolean("isVideoFromLibrary", false)
        brightcoveVideoView?.pause()
    }

    /**
     * Update video seek time point to server, for a video loaded from its resume response, whose
     * ids it carries
     * isEnd = true finishes the activity once the update returns, unless the home button was pressed
     */
    private fun updateSeekPointToServer(isEnd: Boolean) {
        // Sends the position in seconds, so 83500 ms goes as 83.5. Nothing is sent for videos
        // loaded by id. With isEnd, the activity finishes only when the response callback runs and
        // homeButtonPressed is false at that moment.
        if (brightcoveVideoView != null && mVideoObject != null) {
            val seekTime: Int = brightcoveVideoView?.currentPosition ?: 0
            playerViewModel.updateSeekPoint(
                SeekRequest(
                    mVideoObject?.id.toString(),
                    mVideoObject?.resume_ids?.content_id.toString(),
                    mVideoObject?.resume_ids?.item_id.toString(),
                    SeekBodyRequest(
                        mVideoObject?.resume_at?.data?.content?.items?.get(0)?.reference_id.toString(), seekTime.toDouble() / 1000
                    )
                )
            ) { response ->
                if (!mSharedUtil.getBoolean(
                        "homeButtonPressed",
                        false
                    ) && isEnd
                ) {
                    finish()
                }
            }
        }
    }

    override fun onUserLeaveHint() {
        // The request with isEnd = true is issued before homeButtonPressed is set to true, so
        // whether the activity finishes depends on the value stored when the response arrives.
        super.onUserLeaveHint()
        updateSeekPointToServer(true)
        mSharedUtil.putBoolean("homeButtonPressed", true)
    }

    /**
     * Set up playback speed rules
     */
    private fun showPlayerSpeedDialog() {
        // Labels must end in x and parse as a float once the x is removed, because
        // changePlayerSpeed converts them that way.
        val playbackSpeedMenuList = arrayOf(
            "1x",
            "1.25x",
            "1.5x",
            "1.75x",
            "2x"
        )
        // A new popup is built on each tap and kept in listPopupWindow so that the overlay hide
        // can dismiss it; the width and vertical offset are in pixels.
        listPopupWindow = ListPopupWindow(this)
        listPopupWindow?.width = 150
        listPopupWindow?.anchorView = binding.playbackSpeed
        val adapter = ListPopupWindowAdapter(this, playbackSpeedMenuList) { label ->
            changePlayerSpeed(label)
            mSharedUtil.putString("play_back_speed", label)
            listPopupWindow?.dismiss()
        }
        listPopupWindow?.setAdapter(adapter)
        listPopupWindow?.verticalOffset = -548
        listPopupWindow?.show()
    }

    /**
     * Change playback speed
     */
    private fun changePlayerSpeed(speedLabel: String) {
        // Converts "1.25x" to 1.25f while keeping pitch at 1; a label not in that form throws
        // NumberFormatException. The speed reaches the player only when its display is the
        // ExoPlayer component, but the label and the analytics event are updated regardless.
        val speed = speedLabel.replace("x", "").toFloat()
        LogFBEvent_PlaybackSpeed(videoId, speedLabel)
        val playbackParams = PlaybackParameters(speed, 1f)
        (brightcoveVideoView?.videoDisplay as? ExoPlayerVideoDisplayComponent)?.exoPlayer?.playbackParameters =
            playbackParams
        binding.playbackSpeed.text = speedLabel
    }

    /**
     * Mute audio
     */
    private fun muteAudio() {
        // Logs 0 for mute; with flags of 0, the volume change shows no system volume UI.
        LogFBEvent_Mute_Unmute(videoId, 0)
        binding.volumeIcon.setImageResource(R.drawable.ic_mute)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

    /**
     * UnMute audio
     */
    private fun unMuteAudio() {
        // Logs 1 for unmute, the counterpart of muteAudio.
        LogFBEvent_Mute_Unmute(videoId, 1)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        binding.volumeIcon.setImageResource(R.drawable.ic_unmute)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
    }

    /**
     * check and set the properties of audio icon
     */
    private fun checkAudioState() {
        // Shows the muted icon when the music stream is muted or its volume is 0, so a volume
        // lowered to zero with the hardware keys also shows as muted at the next session tick.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val streamVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val isMusicMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
        if (!isMusicMuted && streamVol != 0) {
            binding.volumeIcon.setImageResource(R.drawable.ic_unmute)
        } else {
            binding.volumeIcon.setImageResource(R.drawable.ic_mute)
        }
    }

    /**
     * Overriding OnBackPressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // homeButtonPressed is cleared before the update, so its response finishes the activity;
        // the player is cleared at once, without waiting for that response.
        mSharedUtil.putBoolean("homeButtonPressed", false)
        // Save the current video progress
        updateSeekPointToServer(true)
        LogFBEvent_ExitVideoActivity(videoId)
        brightcoveVideoView?.clear()
    }

    /**
     * Each LogFBEvent method packs the video id and its values into a Bundle and passes it, with a
     * screen name and an event name, to GeneralUtil.LogFirebaseActionEvent.
     */
    private fun LogFBEvent_OpenVideoActivity(videoID: String?, startPosition: Double) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putDouble("Start_position", startPosition)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Open Video Activity",
            "open_video_activity", bundle, mSharedUtil
        )
    }

    /**
     * startPosition must be non-null, as it is read with a non-null assertion; it is the player
     * position in milliseconds.
     */
    private fun LogFBEvent_PlayVideo(videoID: String?, startPosition: Int?) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Start_position", startPosition!!)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Play Video", "play_video", bundle, mSharedUtil
        )
    }

    /**
     * pausePosition must be non-null; it is the player position in milliseconds at the moment of
     * pausing.
     */
    private fun LogFBEvent_PauseVideo(videoID: String?, pausePosition: Int?) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Pause_position", pausePosition!!)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Pause Video", "pause_video", bundle, mSharedUtil
        )
    }

    /**
     * Both positions are passed through as given, as doubles.
     */
    private fun LogFBEvent_SeekVideo(videoID: String?, startPosition: Double, endPosition: Double) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putDouble("Start_position", startPosition)
        bundle.putDouble("End_position", endPosition)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Pause Video", "seek_video", bundle, mSharedUtil
        )
    }

    /**
     * volumeLevel is passed through as given under the Volume key.
     */
    private fun LogFBEvent_VolumeChange(videoID: String?, volumeLevel: Int) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Volume", volumeLevel)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Volume Change", "volume_video", bundle, mSharedUtil
        )
    }

    /**
     * status is passed through as given under the Status key.
     */
    private fun LogFBEvent_SelectClosedCaptioning(videoID: String?, status: Int) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Status", status)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Select Closed Captioning", "cc_video", bundle, mSharedUtil
        )
    }

    /**
     * mute is 0 when muting and 1 when unmuting.
     */
    private fun LogFBEvent_Mute_Unmute(videoID: String?, mute: Int) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Mute", mute)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Mute/Unmute", "mute_audio", bundle, mSharedUtil
        )
    }

    private fun LogFBEvent_ExitVideoActivity(videoID: String?) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Exit Video Activity", "exit_video", bundle, mSharedUtil
        )
    }

    /**
     * Called from changePlayerSpeed, so it fires on each menu choice and on each playing tick of
     * the session loop.
     */
    private fun LogFBEvent_PlaybackSpeed(videoID: String?, speedLabel: String) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putString("Speed", speedLabel)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Playback Speed", "playback_speed", bundle, mSharedUtil
        )
    }

    /**
     * startPosition holds the position after the jump, in milliseconds.
     */
    private fun LogFBEvent_SkipAhead(videoID: String?, startPosition: Int) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Start_position", startPosition)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Skip Ahead", "skip_ahead", bundle, mSharedUtil
        )
    }

    /**
     * startPosition holds the position after the jump back, in milliseconds.
     */
    private fun LogFBEvent_SkipBack(videoID: String?, startPosition: Int) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putInt("Start_position", startPosition)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Skip Back", "skip_back", bundle, mSharedUtil
        )
    }

    /**
     * screenSize is "full screen" when entering landscape and "regular size" when returning to
     * portrait.
     */
    private fun LogFBEvent_FullScreen(videoID: String?, screenSize: String) {
        val bundle = Bundle()
        bundle.putString("VideoID", videoID)
        bundle.putString("Full_screen", screenSize)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Full Screen", "full_screen", bundle, mSharedUtil
        )
    }

    /**
     * Toggle closed captioning on and off
     *
     * @param video Video to play
     */
    private fun setClosedCaptioning(video: Video) {
        // The controller is assigned in onVideo before this click listener is attached. Turning
        // captions off saves the state first and then disables them; turning them on enables first
        // and then saves. Either way, the saved state and the icon follow the new setting.
        if (brightCoveCaptioningController.isCaptioningEnabled) {
            brightCoveCaptioningController.saveClosedCaptioningState(false)
            brightcoveVideoView?.setClosedCaptioningEnabled(false)
            binding.caption.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_cc_off)
            )
        } else {
            brightcoveVideoView?.setClosedCaptioningEnabled(true)
            brightCoveCaptioningController.saveClosedCaptioningState(true)

            binding.caption.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_cc_on
                )
            )
        }
    }

    /**
     * Check to see if there is captioning on the specified video.
     * Show the CC button if found, otherwise hide it
     *
     * @param video Video to evaluate for closed captioning
     */
    private fun setupCaptionButton(video: Video) {
        // Only the first source's MIME type is checked, ignoring case; a missing or non-pair entry
        // leaves the type null, which hides the button.
        val mCaptionSources = video.properties["captionSources"] as? List<*>
        if (mCaptionSources != null && mCaptionSources.isNotEmpty()) {
            val captionsPair = mCaptionSources[0] as? Pair<*, *>
            val bcCaptionFormat = captionsPair?.second as? BrightcoveCaptionFormat
            val captionMimeType = bcCaptionFormat?.type()

            // check for webvtt
            if (captionMimeType.equals("text/webvtt", ignoreCase = true)) {
                // Turn on button for webvtt sources
                binding.caption.visibility = View.VISIBLE
            } else {
                // Turn off button for other formats
                binding.caption.visibility = View.GONE
            }
        } else {
            // Turn off button when there are no caption sources
            binding.caption.visibility = View.GONE
        }
    }

    private fun setTopicListAdapter(list: List<Videochapters>?) {

        // Each call builds a new layout manager and adapter; a null list leaves the recycler with
        // no adapter.
        binding.recyclerList.layoutManager = LinearLayoutManager(binding.recyclerList.context)
        val layoutManager = binding.recyclerList.layoutManager
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.isNestedScrollingEnabled = false

        // topicTime is in seconds, so a chapter at 75 seeks to 75000 ms; the tap moves the
        // position but does not itself start playback.
        mTopicsAdapter = list?.let { mList ->
            VideoTopicListAdapter(
                mData = mList.toMutableList()
            ) { index ->
                binding.playerSeekbar.progress = mList[index].topicTime * 1000
                brightcoveVideoView?.seekTo(mList[index].topicTime * 1000)
            }
        }
        binding.recyclerList.adapter = mTopicsAdapter
    }

    private fun setTranscriptListAdapter(list: List<Videotranscripts>?) {

        binding.recyclerTranscriptList.layoutManager =
            LinearLayoutManager(binding.recyclerTranscriptList.context)
        val layoutManager = binding.recyclerTranscriptList.layoutManager
        binding.recyclerTranscriptList.layoutManager = layoutManager
        binding.recyclerTranscriptList.setHasFixedSize(true)
        binding.recyclerTranscriptList.isNestedScrollingEnabled = false

        // Transcript startTime is already in milliseconds; a missing time seeks to 0.
        mTranscriptsAdapter = list?.let { mList ->
            VideoTranscriptListAdapter(
                mData = mList.toMutableList()
            ) { index ->
                binding.playerSeekbar.progress = mList[index].startTime ?: 0
                brightcoveVideoView?.seekTo(mList[index].startTime ?: 0)
            }
        }
        binding.recyclerTranscriptList.adapter = mTranscriptsAdapter
    }

    private fun setPlayListAdapter(list: List<PlaylistVideoContent>?) {

        binding.recyclerPlaylist.layoutManager = LinearLayoutManager(binding.recyclerPlaylist.context)
        val layoutManager = binding.recyclerPlaylist.layoutManager
        binding.recyclerPlaylist.layoutManager = layoutManager
        binding.recyclerPlaylist.setHasFixedSize(true)
        binding.recyclerPlaylist.isNestedScrollingEnabled = false

        // Tapping the entry already playing does nothing. Any other index in range clears the
        // player and loads that video, with its duration converted to seconds as in the completion
        // listener.
        mPlaylistAdapter = list?.let { mList ->
            VideoPlaylistAdapter(
                mData = mList, currentVideoIndex = mPlaylistCurrentVideoIndex ?: 0
            ) { index ->
                if (!(mPlaylistCurrentVideoIndex != null && index == mPlaylistCurrentVideoIndex)) {
                    // Get video id and duration
                    var id = ""
                    var duration = 0
                    if ((mPlaylistVideos?.size ?: 0) > index) {
                        id = mPlaylistVideos?.get(index)?.item_id ?: ""
                        duration = mPlaylistVideos?.get(index)?.duration ?: 0
                        mPlaylistCurrentVideoIndex = index
                        brightcoveVideoView?.clear()
                        loadVideoSP(id, (duration / 1000))
                    }
                }
            }
        }
        binding.recyclerPlaylist.adapter = mPlaylistAdapter
    }

    /**
     * Highlight the active chapter based on current seek time
     */
    private fun setChapterHighlight(seekPoint: Int) {
        // Chapter highlights
        val mList = mChapterList
        // seekPoint is in seconds. updateList is called for every chapter at or before it, in list
        // order, and because setupChapters sorts by topicTime, the final call is for the latest
        // chapter reached. For example, chapters at 0, 60 and 120 with seekPoint 90 call it with 0
        // and then 1.
        var index = 0
        for (item in mList) {
            if (item.topicTime <= seekPoint) {
                mTopicsAdapter?.updateList(index)
            }
            index++
        }
    }

    /**
     * Highlight the active transcript based on current seek time
     */
    private fun setTranscriptListHighlight(seekPoint: Int) {
        // A line is highlighted only strictly inside its range: start 12000 and end 15000 match
        // 13000 but not 12000 or 15000. The adapter receives the line's num parsed as an Int, and
        // a missing or non-numeric num is skipped.
        val transcript = mTranscriptList
        for (list in transcript) {
            val startTime = list.startTime
            val endTime = list.endTime
            if (startTime != null && endTime != null && startTime < seekPoint && endTime > seekPoint) {
                val pos = list.num
                if (pos != null) {
                    pos.toIntOrNull()?.let { mTranscriptsAdapter?.highlightTextView(it) }
                }
            }
        }
    }

    private fun checkCourseExpiration() {
        // Reads the stored enrollment id, null if none, and on success passes the expiry days to
        // DateUtil.isExpired; other outcomes are ignored. A success must carry expiry days,
        // because they are read with a non-null assertion.
        createQuizViewModel.getExpiry(mSharedUtil.getString("enrollment_id", null)) { response, expiryDays ->
            when {
                response.isSuccess() -> {
                    DateUtil.isExpired(this, expiryDays!!)
                }
            }
        }
    }

    override fun onStop() {
        // The player is emptied on every stop, so it holds no video until a load method runs
        // again.
        brightcoveVideoView?.clear()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the session loop and the sensor listener. isVideoStopped, set here, makes the next
        // non-library load stop and clear the player instead of adding the video.
        mHandler?.removeCallbacksAndMessages(null)
        mSensorManager?.unregisterListener(this)
        mSharedUtil.putBoolean("isVideoStopped", true)
        mSharedUtil.putBoolean("isVideoFromLibrary", false)
    }

    override fun onUserInteraction() {
        // Restarts the app idle timer on every touch or key event; any exception from it is
        // printed and not rethrown.
        try {
            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe toast display function
     */
    fun Context.safeToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        // Extension on Context, usable inside this activity. On the main thread the toast is shown
        // directly; off it, the toast is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(this, message, duration).show()
        } else {
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                Toast.makeText(this, message, duration).show()
            }
        }
    }
}
