/*
 * Declares a Retrofit GET that fetches one video playlist by account id and playlist id and emits
 * the parsed VideoPlaylist.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.VideoLibrary.VideoPlaylist
import kaplan.usurp.medical.services.constant.HttpHeaders

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VideoPlaylistClient {
    /**
     * Whatever string is passed first becomes the Accept header value; both ids are substituted
     * into the path and URL-encoded by Retrofit.
     */
    @GET(value = "/playback/v1/accounts/{accountId}/playlists/{playlistId}")
    fun getVideoPlaylist(@Header(HttpHeaders.ACCEPT) secretKey: String,
                         @Path("playlistId") playlistId: String,
                         @Path("accountId") accountId : String): Observable<VideoPlaylist>
}
