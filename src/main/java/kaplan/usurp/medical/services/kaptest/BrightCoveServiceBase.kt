/*
 * Base class for the video player's network calls; subclasses supply the handshake token. Every
 * request goes through call(), which subscribes on io, delivers on main and adds the subscription
 * to mCompositeDisposable, so disposeCompositeDisposable stops all pending callbacks. Most calls
 * send the enrollment id from preferences and a Bearer header built from getHandshakingToken(),
 * both read at request time. Chapter and caption responses are turned into Videochapters and
 * Videotranscripts rows before the callback runs.
 */
package kaplan.usurp.medical.services.kaptest

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.RequestModel.CreateVideoSequence
import kaplan.usurp.medical.model.RequestModel.SeekBodyRequest
import kaplan.usurp.medical.model.RequestModel.SeekRequest
import kaplan.usurp.medical.model.RequestModel.VideoContentInfoRequest
import kaplan.usurp.medical.model.ResponseModel.BrightCoveVideoResponse
import kaplan.usurp.medical.model.VideoLibrary.CreateVideoSequenceResponse
import kaplan.usurp.medical.model.VideoLibrary.VideoContent
import kaplan.usurp.medical.model.VideoLibrary.VideoPlaylist
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient
import kaplan.usurp.medical.services.apiClient.VideokenApiClient
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import mcat.videodb.Videochapters
import mcat.videodb.Videotranscripts

import retrofit2.Response

/**
 * The video player's calls: the video's progress record, seek and completion, its chapters and
 * transcript, its content and playlist, and its video sequence. Each runs on the io scheduler and
 * calls back on the main one.
 */
abstract class BrightCoveServiceBase(
    protected val mAtomClient: LPAtomClient,
    protected val mVideokenClient: VideokenApiClient,
    protected val mTestUiClient: TestUiApiClient,
    protected val mVideoPlaylistClient: VideoPlaylistClient,
    protected val mVideokenTranscriptClient: VideokenTranscriptApiClient,
    protected val mRxSchedulerProvider: RxSchedulerProvider
) : KaplanBaseDataService() {

    /**
     * Holds every live subscription; clear() disposes them but keeps the container usable for
     * later calls.
     */
    protected val mCompositeDisposable = CompositeDisposable()
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

    /**
     * Read again on every request, so a refreshed token applies to the next call.
     */
    abstract fun getHandshakingToken(): String?

    private fun authorization() = "Bearer " + getHandshakingToken()

    /**
     * An empty string is sent when no enrollment id is stored.
     */
    private fun enrollmentId() = mSharedPrefUtil.getString("enrollment_id", "")

    /**
     * On success the callback gets the success response and the value; on error it gets the
     * failure mapped with action, and null.
     */
    private fun <T : Any> call(observable: Observable<T>, action: String, callback: (ServiceResponse, T?) -> Unit) {
        val disposable = observable
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({ callback(getServiceResponseOnSuccess(), it) },
                { error -> callback(getServiceResponseOnFailure(action, error), null) })
        mCompositeDisposable.add(disposable)
    }

    fun initBrightCoveVideoInfo(request: VideoContentInfoRequest, callback: (ServiceResponse, BrightCoveVideoResponse?) -> Unit) {
        call(mAtomClient.initBrightCoveVideoContent(enrollmentId(), authorization(), request), "Init video", callback)
    }

    fun getBrightCoveVideoInfo(contentId: String, callback: (ServiceResponse, BrightCoveVideoResponse?) -> Unit) {
        call(mAtomClient.getBrightCoveVideoContent(enrollmentId(), authorization(), contentId), "Get video", callback)
    }

    fun updateTheSeekTime(request: SeekRequest, callback: (ServiceResponse) -> Unit) {
        // A missing seek body is replaced with an empty SeekBodyRequest, and the server's reply is
        // dropped, so only the response status reaches the caller.
        call(mAtomClient.updateSeekValue(enrollmentId(), authorization(), request.videoId, request.contentId,
            request.itemId, request.seekBody ?: SeekBodyRequest()), "Update seek time") { response, _ -> callback(response) }
    }

    fun videoCompletion(request: SeekRequest, callback: (ServiceResponse) -> Unit) {
        call(mAtomClient.endBrightCoveVideo(enrollmentId(), authorization(), request.videoId, request.contentId,
            request.itemId, request.seekBody ?: SeekBodyRequest()), "Video completion") { response, _ -> callback(response) }
    }

    /**
     * The chapters map start times in seconds to titles; each chapter ends where the next starts
     * (the last at -1).
     */
    fun videoChapters(videoId: String, callback: (ServiceResponse, MutableList<Videochapters>?) -> Unit) {
        // Start keys that do not parse as numbers are dropped; the rest are truncated to whole
        // seconds and sorted, e.g. {"95.5": "B", "0": "A"} gives (0, A) then (95, B).
        call(mVideokenClient.getVideoTopics(videoId), "Video chapters") { response, topics ->
            val starts = topics?.chapters.orEmpty().mapNotNull { (time, title) ->
                time.toDoubleOrNull()?.let { it.toInt() to title }
            }.sortedBy { it.first }
            // pos, the index after sorting, is the chapter's id, and each end is the next start:
            // (0, A) ends at 95 and (95, B) at -1.
            val chapters = starts.mapIndexed { pos, (time, title) ->
                Videochapters(pos, videoId, time, title, topics?.status.orEmpty(), topics?.qualityScore.orEmpty(),
                    0, starts.getOrNull(pos + 1)?.first ?: -1)
            }
            // A failed call passes null, while a reply without chapters passes an empty list.
            callback(response, topics?.let { chapters.toMutableList() })
        }
    }

    /**
     * Reads the WebVTT captions at videoUrl into transcript lines, with times in milliseconds.
     */
    fun videoWebVTTChapters(videoUrl: String, videoId: String, callback: (ServiceResponse, MutableList<Videotranscripts>?) -> Unit) {
        call(mVideokenClient.getVideoVTT(videoUrl), "Video transcript") { response, vtt ->
            callback(response, vtt?.let { parseWebVtt(videoId, it) })
        }
    }

    private fun parseWebVtt(videoId: String, vtt: String): MutableList<Videotranscripts> {
        val lines = mutableListOf<Videotranscripts>()
        // Carriage returns are removed first, so the blank lines between cues split cleanly in
        // CRLF files too.
        vtt.replace("\r", "").split(Regex("\n\\s*\n")).forEach { block ->
            val rows = block.trim().lines()
            // Blocks without a timing line, such as the WEBVTT header or a NOTE, are skipped, and
            // cue identifiers above the timing line are dropped.
            val timing = rows.indexOfFirst { it.contains("-->") }
            if (timing < 0) return@forEach
            // Cue settings after each time are cut off at the first space, e.g. "00:01:02.500 -->
            // 00:01:05.000 line:0" gives 62500 and 65000.
            val (start, end) = rows[timing].split("-->").map { vttMillis(it.trim().substringBefore(' ')) }
            // Cue text that spans several lines is joined into one line with spaces.
            val text = rows.drop(timing + 1).joinToString(" ")
            // The id is the number of cues kept so far, so ids run 0, 1, 2 in file order.
            lines.add(Videotranscripts(videoId, lines.size.toString(), start, end, text, 0))
        }
        return lines
    }

    private fun vttMillis(time: String): Int {
        val parts = time.split(':')
        // The last part holds seconds with a fraction, and earlier parts fold as hours and
        // minutes. For example, "01:02:03.5" folds to 62 minutes, which is 3720 seconds, plus 3.5
        // gives 3723.5 seconds.
        val seconds = parts.last().toDouble() + parts.dropLast(1).fold(0.0) { total, part -> total * 60 + part.toInt() } * 60
        // Truncated to an Int, so 3723.5 seconds becomes 3723500.
        return (seconds * 1000).toInt()
    }

    fun getVideoContent(itemId: String, callback: (ServiceResponse, VideoContent?) -> Unit) {
        call(mTestUiClient.getVideoContent(authorization(), itemId), "Get video content", callback)
    }

    /**
     * The player's policy key goes in the Accept header.
     */
    fun getVideoPlaylist(playlistId: String, accountId: String, callback: (ServiceResponse, VideoPlaylist?) -> Unit) {
        // The policy key comes from the app's string resources, not from a request argument.
        val accept = "application/json;pk=" + KaplanApplication.applicationContext().getString(R.string.policy)
        call(mVideoPlaylistClient.getVideoPlaylist(accept, playlistId, accountId), "Get video playlist", callback)
    }

    fun createVideoSequence(request: CreateVideoSequence, callback: (ServiceResponse, CreateVideoSequenceResponse?) -> Unit) {
        // A null product_code is sent as an empty string.
        call(mTestUiClient.createVideoSequence(authorization(), request.product_code.orEmpty(), request),
            "Create video sequence", callback)
    }

    fun completeVideoSequence(sequenceId: String, callback: (ServiceResponse, Response<Void>?) -> Unit) {
        // The raw Retrofit Response is passed on, so a non-2xx status arrives as a value, not as
        // an error, and the caller checks it.
        call(mTestUiClient.completeVideoSequence(authorization(), sequenceId), "Complete video sequence", callback)
    }

    fun disposeCompositeDisposable() {
        // Uses clear rather than dispose, so the service can still start calls afterwards.
        mCompositeDisposable.clear()
    }
}
