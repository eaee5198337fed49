/*
 * Hosts the playback screen for one video activity, found by the "ACT_ID" intent extra. On every
 * resume, `initVideoSP` builds a Brightcove `Catalog`, loads the activity row from the local
 * database on an IO coroutine, and fills in the title and description on the main thread. If the
 * row's status is "NotCreated", it posts a create-sequence request and saves the returned id
 * locally. It then looks up content info by the last segment of the item's name. From that it
 * plays either a single video or the first entry of a playlist. Separately, `onStart` refreshes
 * the app token when `GeneralUtil` reports it expired.
 */
package kaplan.usurp.medical.views.activities

import android.content.res.Configuration
import android.text.Html
import android.util.Log
import android.widget.MediaController
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.edge.Catalog
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.RequestModel.CreateVideoSequence
import kaplan.usurp.medical.model.RequestModel.ItemSource
import kaplan.usurp.medical.model.RequestModel.VideoConfigURI
import kaplan.usurp.medical.model.RequestModel.VideoContentInfoRequest
import kaplan.usurp.medical.model.RequestModel.VideoSections
import kaplan.usurp.medical.model.RequestModel.VideoSelectionRecipe
import kaplan.usurp.medical.utils.GeneralUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Relies on `PlayerActivityBase` for `binding`, `mSharedUtil`, the view models, `catalog`,
 * `mVideoItem`, the playlist fields and `loadVideoSP`.
 */
class PlayerActivity: PlayerActivityBase() {

    /**
     * Because the setup runs here and not in `onCreate`, returning to the screen rebuilds the
     * catalog, re-reads the database row and reloads the video each time.
     */
    override fun onResume() {
        initVideoSP()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The refresh is asynchronous and does not block the rest of startup. Only a successful
        // refresh is logged; other outcomes pass silently.
        if(GeneralUtil.isTokenExpired(mSharedUtil)) {
            enrollmentViewModel.getAppToken { isSuccess, result ->
                if(isSuccess.isSuccess()) {
                    Log.i("Token Updated", "App token refreshed")
                }
            }
        } else {
            Log.i("Token Update Not Required", "App token still valid")
        }
    }

    /**
     * Every network and database callback below hangs off the database read, so nothing past the
     * title and description happens when the extra is missing or no row matches.
     */
    private fun initVideoSP() {
        // Passing null removes the player's built-in media controller.
        brightcoveVideoView?.setMediaController(null as MediaController?)
        setVideoFrame()
        // Stays null when either the video view or its event emitter is null, because the `let`
        // never runs.
        catalog = brightcoveVideoView?.eventEmitter?.let { emitter ->
            Catalog(
                emitter,
                getString(R.string.account),
                getString(R.string.policy)
            )
        }

        // The query runs on IO. Each UI change and each `finish()` is wrapped in
        // `withContext(Dispatchers.Main)`.
        lifecycleScope.launch(Dispatchers.IO){
            KaplanApplication.database

            val actId = intent.getStringExtra("ACT_ID")
            if (!actId.isNullOrEmpty()) {
                // Returns null when no row matches, which the branch below treats as an error and
                // closes the screen.
                mVideoItem = KaplanApplication.videoQueries.getVideoActivity(actId).executeAsOneOrNull()
                withContext(Dispatchers.Main) {
                    if (mVideoItem == null) {
                        this@PlayerActivity.safeToast("Error occurred")
                        finish()
                    } else {
                        binding.activityTitle.text = mVideoItem?.title
                        // Renders the stored description as HTML rather than as raw text.
                        binding.activityDescription.text = Html.fromHtml(mVideoItem?.description)

                        val enrollmentIdStr = mSharedUtil.getString("enrollment_id", "")
                        // Create and fill request for Video Content Info Request for SP
                        val videoContentInfoRequest = VideoContentInfoRequest().apply {
                            enrollment_id = enrollmentIdStr ?: ""
                            this.title = mVideoItem?.title ?: ""
                            // Appends the item name to whatever `recipe_uri` already holds in a
                            // new request object instead of replacing it.
                            recipe_uri = recipe_uri + mVideoItem?.name
                        }

                        // If the status of video is "Not Created" then make request to create it in
                        // SP and store the returned sequence id.
                        if (mVideoItem?.status == "NotCreated") {
                            val video_name = mVideoItem?.name ?: ""
                            val videoContentGUIDList = video_name.split("/").map { it.trim() }
                            // Splitting "a/b/c" gives ["a", "b", "c"], so the last segment "c" is
                            // used as the recipe name. A name with no slash is used whole.
                            val videoLastContentGUID = if (videoContentGUIDList.isNotEmpty()) videoContentGUIDList.last() else ""
                            val postVideoConfig = CreateVideoSequence().apply {
                                this.title = videoContentInfoRequest.title
                                recipe_name = videoLastContentGUID
                                recipe_type = "video-set"
                                recipe_uri = video_name
                                product_code = mSharedUtil.getString("product_code", "")
                                program_code = mSharedUtil.getString("program_code", "")
                                enrollment_id = mSharedUtil.getString("enrollment_id", "")
                                // Like the line above, this falls back to "" if the item has no
                                // name.
                                config_uri = VideoConfigURI().apply { this.uri = video_name }
                                val section1 = VideoSections().apply {
                                    name = "video-set-section"
                                    title = "Section 1"
                                    selectionRecipe = VideoSelectionRecipe().apply {
                                        itemSources = arrayListOf(ItemSource().apply {
                                            contentNames = arrayListOf(videoLastContentGUID)
                                        })
                                    }
                                }
                                sections = arrayListOf(section1)
                            }

                            // The outcome arrives in a callback, so the content lookup further
                            // down is issued without waiting for this request.
                            playerViewModel.createVideoSequence(postVideoConfig) { isSuccess, response ->
                                if (isSuccess.isSuccess()) {
                                    response?.id?.let { sequenceId ->
                                        mVideoItem = mVideoItem?.copy(sequenceId = sequenceId)
                                        GlobalScope.launch(Dispatchers.IO) {
                                            KaplanApplication.database
                                            // Marks the activity "IN_PROGRESS" and keeps its
                                            // current tested-out flag. A missing item id or extra
                                            // becomes "".
                                            KaplanApplication.videoQueries.updateVideoCompletion(
                                                mVideoItem?.id ?: "",
                                                "IN_PROGRESS",
                                                mVideoItem?.isTestedOut ?: 0,
                                                intent.getStringExtra("ACT_ID") ?: ""
                                            )
                                            // Stores the new sequence id against the same activity
                                            // id.
                                            KaplanApplication.videoQueries.updateVideoProgress(
                                                sequenceId,
                                                intent.getStringExtra("ACT_ID") ?: ""
                                            )
                                        }
                                    }
                                } else {
                                    isSuccess.isNetworkError()
                                }
                            }
                        }

                        // Fetch Video Content Info and load the video or the first video of the playlist
                        val video_name = mVideoItem?.name ?: ""
                        val videoDuration = mVideoItem?.recommendedTime ?: 0
                        // Uses the same last-segment rule as the create request, so both refer to
                        // the same content name.
                        val videoContentGUIDList = video_name.split("/").map { it.trim() }
                        val videoLastContentGUID = if (videoContentGUIDList.isNotEmpty()) videoContentGUIDList.last() else ""

                        playerViewModel.getVideoContentSP(videoLastContentGUID) { isSuccess, result ->
                            val videoType = result?.itemList?.getOrNull(0)?.kaplanType
                            if(videoType == "video-playlist") {
                                val accountId = result?.itemList?.get(0)?.accountID ?: ""
                                val videoId = result?.itemList?.get(0)?.videoID ?: ""
                                // Fetches the playlist by the first item's video and account ids,
                                // and replaces `mPlaylistVideos` with the result, or an empty list
                                // when there is none.
                                playerViewModel.getPlaylistVideos(videoId, accountId) { isSuccess, playlistResult ->
                                    mPlaylistVideos = playlistResult?.itemList ?: emptyList()
                                    if(mPlaylistVideos.isNotEmpty()) {
                                        val detailItem = mPlaylistVideos[0]
                                        val detailVideoId = detailItem.item_id ?: ""
                                        val detailDuration = detailItem.duration ?: 0
                                        // Resets the index so that playlist navigation starts from
                                        // the first entry.
                                        mPlaylistCurrentVideoIndex = 0
                                        // Whole-number division by 1000, so a duration of 125500
                                        // is passed as 125.
                                        loadVideoSP(detailVideoId, detailDuration.div(1000))
                                    }
                                }
                            } else {
                                // Nothing loads when the list is empty or the first item has no
                                // video id. Otherwise the item's recommended time from the
                                // database is passed through unchanged.
                                result?.itemList?.getOrNull(0)?.videoID?.let { loadVideoSP(videoID = it, recommendedTime = videoDuration) }
                            }
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    this@PlayerActivity.safeToast("Invalid activity ID")
                    finish()
                }
            }
        }

        // Portrait shows the maximize icon. Landscape, and any other value, shows the minimize
        // icon.
        resources.configuration.orientation.let { config ->
            when (config) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    binding.fullscreenIcon.setImageResource(R.drawable.ic_maxim)
                }
                else -> {
                    binding.fullscreenIcon.setImageResource(R.drawable.ic_minimize)
                }
            }
        }
    }
}
