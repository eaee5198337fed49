/*
 * Declares two Retrofit calls: one fetches chapter topics for a video id, the other downloads a
 * caption file as raw text.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.VideoTopicListSetModel

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface VideokenApiClient {
    /**
     * The video id is spliced after a fixed prefix inside a single path segment, and the query
     * parameter is fixed by the annotation.
     */
    @GET(value = "/video_meta/v1/chapters/brightcove-{videoId}?organization=kaplan")
    fun getVideoTopics(@Path("videoId") videoId: String): Observable<VideoTopicListSetModel>

    @GET
    fun getVideoVTT(@Url videoUrl: String): Observable<String>
}
