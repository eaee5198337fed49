/*
 * Declares a Retrofit GET that fetches punctuated transcripts for one video, sending the id as the
 * video_id query parameter.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.VideoTranscriptListSetModel

import retrofit2.http.GET
import retrofit2.http.Query

interface VideokenTranscriptApiClient {
    @GET(value = "/api/v2/phrase_clouds/punctuated_srts")
    fun getVideoTranscripts(@Query("video_id") videoId: String): Observable<VideoTranscriptListSetModel>
}
