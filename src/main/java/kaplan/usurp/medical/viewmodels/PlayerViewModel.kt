/*
 * Wraps VideoActivityRepo for the video player screen, passing each request straight to the
 * repository and handing its ServiceResponse and optional payload back to the caller's callback
 * unchanged. The requests cover Brightcove content details, seek and completion updates, chapters,
 * transcripts, playlists and video sequences. Most fetches first read the shared isCallInProgress
 * flag and return silently, with no callback, when it is true; the seek and completion updates
 * skip that check. When the ViewModel is cleared it tells the repository to dispose its composite
 * disposable, so the repository's cleanup follows this ViewModel's lifecycle.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.model.RequestModel.CreateVideoSequence
import kaplan.usurp.medical.model.RequestModel.SeekRequest
import kaplan.usurp.medical.model.RequestModel.VideoContentInfoRequest
import kaplan.usurp.medical.model.ResponseModel.BrightCoveVideoResponse
import kaplan.usurp.medical.model.VideoLibrary.CreateVideoSequenceResponse
import kaplan.usurp.medical.model.VideoLibrary.VideoContent
import kaplan.usurp.medical.model.VideoLibrary.VideoPlaylist
import kaplan.usurp.medical.repository.VideoActivityRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import mcat.videodb.Videochapters
import mcat.videodb.Videotranscripts
import retrofit2.Response

class PlayerViewModel @Inject
constructor(var mVideoActivityRepo: VideoActivityRepo) : ViewModel() {
    // Shared guard read before each guarded call; when true, the call is dropped and its callback
    // never runs, so a caller waiting on a response gets nothing back.
    private var isCallInProgress: Boolean = false


    // Sends the request item to the repository's initVideoContentDetails and relays the Brightcove
    // response, which may be null, exactly as given.
    fun initVideoContentDetails(
        item: VideoContentInfoRequest ,
        callback: (serviceResponse: ServiceResponse , response: BrightCoveVideoResponse?) -> Unit
    ) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.initVideoContentDetails(item) { serviceResponse , response ->
            callback(serviceResponse , response)
        }
    }

    // Same result type as initVideoContentDetails, but the lookup is keyed by a status ID string
    // instead of a request object.
    fun getVideoContentDetails(mStatusId: String ,callback: (serviceResponse: ServiceResponse , response: BrightCoveVideoResponse?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.getVideoContentDetails(mStatusId) { serviceResponse , response ->
            callback(serviceResponse , response)
        }
    }

    // Has no isCallInProgress check, so seek updates are sent even while the flag is set; the
    // callback carries only the ServiceResponse, with no payload.
    fun updateSeekPoint(mRequest: SeekRequest ,callback: (serviceResponse: ServiceResponse) -> Unit) {

        mVideoActivityRepo.updateVideoSeekPoint(mRequest) { serviceResponse ->
            callback(serviceResponse)
        }
    }

    // Reuses SeekRequest like updateSeekPoint and also ignores the flag, but routes to the
    // repository's completion call instead of the seek call.
    fun updateVideoCompletionStatus(mRequest: SeekRequest ,callback: (serviceResponse: ServiceResponse) -> Unit) {

        mVideoActivityRepo.updateVideoCompletion(mRequest) { serviceResponse ->
            callback(serviceResponse)
        }
    }

    fun getVideokenChapters(mVideoId: String ,callback: (serviceResponse: ServiceResponse , response: List<Videochapters>?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.getVideokenChapters(mVideoId) { serviceResponse, response ->
            callback(serviceResponse , response)
        }
    }

    // Despite its name, this delivers a list of Videotranscripts, looked up by both the video URL
    // and the video ID.
    fun getVideoChapters(mVideoUrl: String ,mVideoID : String  ,callback: (serviceResponse: ServiceResponse , response: List<Videotranscripts>?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.getVideoChapters(mVideoUrl,mVideoID) { serviceResponse, response ->
            callback(serviceResponse , response)
        }
    }

    fun getVideoContentSP(mItemId: String ,callback: (serviceResponse: ServiceResponse , response: VideoContent?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.getVideoContentSP(mItemId) { serviceResponse, response ->
            callback(serviceResponse , response)
        }
    }


    // Both IDs are forwarded in the order playlistId, then accountId, which the repository call
    // expects.
    fun getPlaylistVideos(playlistId : String,
                          accountId : String,
                          callback: (serviceResponse: ServiceResponse , response: VideoPlaylist?) -> Unit
    ) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.getPlaylistVideos(playlistId, accountId) { serviceResponse, response ->
            callback(serviceResponse , response)
        }
    }

    fun createVideoSequence(videoSequence: CreateVideoSequence, callback: (serviceResponse: ServiceResponse , response: CreateVideoSequenceResponse?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.createVideoSequence(videoSequence) { serviceResponse , response ->
            callback(serviceResponse , response)
        }

    }

    // The payload is the raw Retrofit Response<Void>, which has no body, so the caller reads only
    // its status or headers.
    fun completeVideoSequence(mItemId : String , callback: (serviceResponse: ServiceResponse , response: Response<Void>?) -> Unit) {
        if (isCallInProgress) {
            return
        }

        mVideoActivityRepo.completeVideoSequence(mItemId) { serviceResponse, response ->
            callback(serviceResponse , response)
        }
    }



    // Disposal runs after the base cleanup, dropping the repository's held subscriptions once the
    // screen owning this ViewModel is gone.
    override fun onCleared() {
        super.onCleared()
        mVideoActivityRepo.disposeCompositeDisposable()
    }
}
