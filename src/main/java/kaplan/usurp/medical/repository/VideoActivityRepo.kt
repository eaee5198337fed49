/*
 * Routes video requests to the BrightCove service, but only after checking network connectivity
 * before each call. When online, each method passes its arguments to the matching service call and
 * relays that call's status and payload unchanged to the caller's callback. When offline, most
 * methods immediately report ServiceResponse.networkError with a null payload. The exceptions are
 * the chapter and transcript lookups: they read cached rows on the IO dispatcher and deliver them
 * on the Main dispatcher, still tagged networkError. The repository keeps no state of its own
 * beyond the injected service and application.
 */
package kaplan.usurp.medical.repository

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.RequestModel.CreateVideoSequence
import kaplan.usurp.medical.model.RequestModel.SeekRequest
import kaplan.usurp.medical.model.RequestModel.VideoContentInfoRequest
import kaplan.usurp.medical.model.ResponseModel.BrightCoveVideoResponse
import kaplan.usurp.medical.model.VideoLibrary.CreateVideoSequenceResponse
import kaplan.usurp.medical.model.VideoLibrary.VideoContent
import kaplan.usurp.medical.model.VideoLibrary.VideoPlaylist
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.BrightCoveService
import kaplan.usurp.medical.utils.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mcat.videodb.Videochapters
import mcat.videodb.Videotranscripts

import retrofit2.Response

/**
 * The injected application is used only as the context for NetworkUtil.isConnected; all network
 * work and disposal belong to mVideoService.
 */
class VideoActivityRepo @Inject constructor(
    private val mVideoService: BrightCoveService,
    val mContext: KaplanApplication
) {

    fun initVideoContentDetails(
        mItem: VideoContentInfoRequest,
        callback: (ServiceResponse, BrightCoveVideoResponse?) -> Unit
    ) {
        // Connectivity is checked again on every call and nothing retries, so a request made while
        // offline is never sent later.
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.initBrightCoveVideoInfo(mItem) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            // This offline callback runs synchronously on the caller's thread, before the method
            // returns, unlike the online path, whose timing is up to the service.
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getVideoContentDetails(
        mStatusId: String,
        callback: (ServiceResponse, BrightCoveVideoResponse?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.getBrightCoveVideoInfo(mStatusId) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun updateVideoSeekPoint(
        mRequest: SeekRequest,
        callback: (ServiceResponse) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            // The service reports only a status here, so callers learn success or failure but
            // receive no payload.
            mVideoService.updateTheSeekTime(mRequest) {
                callback.invoke(it)
            }
        } else {
            callback.invoke(ServiceResponse.networkError)
        }
    }

    /**
     * This takes the same SeekRequest type as the seek update but sends it to the service's
     * completion call instead.
     */
    fun updateVideoCompletion(
        mRequest: SeekRequest,
        callback: (ServiceResponse) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.videoCompletion(mRequest) {
                callback.invoke(it)
            }
        } else {
            callback.invoke(ServiceResponse.networkError)
        }
    }

    fun getVideokenChapters(
        mVideoId: String,
        callback: (ServiceResponse, MutableList<Videochapters>?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.videoChapters(mVideoId) { serviceRsponse, videoChapters ->
                callback.invoke(serviceRsponse, videoChapters)
            }
        } else {
            // Offline: serve the chapters cached in the local database
            GlobalScope.launch(Dispatchers.IO) {
                with(KaplanApplication.database) {
                    // Cached chapters are keyed by the id with a "brightcove-" prefix, so the
                    // video id "123" is looked up as "brightcove-123".
                    val list = KaplanApplication.videoQueries.getVideoChapters("brightcove-$mVideoId")
                        .executeAsList().toMutableList()
                    // The callback is switched back to Main so it may update UI. It always
                    // receives networkError alongside the cached list, which can be empty, so
                    // callers must treat that status as "offline data" rather than "no data".
                    withContext(Dispatchers.Main) {
                        callback.invoke(
                            ServiceResponse.networkError,
                            list
                        )
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this returns Videotranscripts: online it parses WebVTT from mVideoUrl,
     * offline it reads cached transcript rows.
     */
    fun getVideoChapters(
        mVideoUrl: String,
        mVideoID: String,
        callback: (ServiceResponse, MutableList<Videotranscripts>?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.videoWebVTTChapters(mVideoUrl, mVideoID) { sResponse, videoTranscripts ->
                callback.invoke(sResponse, videoTranscripts)
            }
        } else {
            // Offline: serve the transcripts cached in the local database
            GlobalScope.launch(Dispatchers.IO) {
                with(KaplanApplication.database) {
                    // Unlike the chapter cache, transcripts are looked up by the raw mVideoID with
                    // no prefix.
                    val list = KaplanApplication.videoQueries.getVideoTranscripts(mVideoID)
                        .executeAsList().toMutableList()
                    withContext(Dispatchers.Main) {
                        callback.invoke(ServiceResponse.networkError, list)
                    }
                }
            }
        }
    }

    fun getVideoContentSP(mItemId: String, callback: (ServiceResponse, VideoContent?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.getVideoContent(mItemId) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getPlaylistVideos(
        playlistId: String,
        accountId: String,
        callback: (ServiceResponse, VideoPlaylist?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.getVideoPlaylist(playlistId, accountId) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun createVideoSequence(
        videoSequence: CreateVideoSequence,
        callback: (ServiceResponse, CreateVideoSequenceResponse?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            mVideoService.createVideoSequence(videoSequence) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun completeVideoSequence(
        mItemId: String,
        callback: (ServiceResponse, Response<Void>?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext)) {
            // The caller gets the Retrofit Response<Void> itself, so any status code or header
            // inspection is left to it; offline it receives null.
            mVideoService.completeVideoSequence(mItemId) { serviceRsponse, response ->
                callback.invoke(serviceRsponse, response)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun disposeCompositeDisposable() {
        // Disposal is fully delegated to the service, since the repository holds no subscriptions
        // of its own.
        mVideoService.disposeCompositeDisposable()
    }

}
