// Stand-in for the Brightcove Player SDK's com.brightcove.player.edge.Catalog, which no registry
// serves. As the real catalog does, it asks the playback service for a video's metadata with the
// account and policy key it is given, off the main thread, and hands the listener, on the main
// thread, a Video with its id, name, length ("duration", ms) and caption sources (pairs of the
// track's address and its BrightcoveCaptionFormat). The service's address is the app's base_url
// setting, read from the context of the player view that owns the event emitter.
package com.brightcove.player.edge

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Pair
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class Catalog(
    private val eventEmitter: EventEmitter,
    private val account: String,
    private val policy: String
) {

    fun findVideoByID(videoId: String, listener: VideoListener) {
        val context = eventEmitter.context
        // The service address comes from the app's base_url string resource, unlike the SDK, which
        // calls the Brightcove Playback API's own host.
        val base = context.getString(context.resources.getIdentifier("base_url", "string", context.packageName))
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val connection = URL("${base}playback/v1/accounts/$account/videos/${Uri.encode(videoId)}").openConnection() as HttpURLConnection
                connection.setRequestProperty("Accept", "application/json;pk=$policy")
                if (connection.responseCode != 200) throw IllegalStateException("playback service answered ${connection.responseCode}")
                val json = JSONObject(connection.inputStream.bufferedReader().readText())
                val captions = ArrayList<Pair<Uri, BrightcoveCaptionFormat>>()
                val tracks = json.optJSONArray("text_tracks")
                for (i in 0 until (tracks?.length() ?: 0)) {
                    val track = tracks!!.getJSONObject(i)
                    captions.add(Pair(Uri.parse(track.getString("src")), BrightcoveCaptionFormat(track.getString("mime_type"))))
                }
                // Only id, name, duration and captionSources are set, while the SDK's Video also
                // carries properties such as its sources and poster.
                val video = Video(hashMapOf("id" to json.getString("id"), "name" to json.optString("name"),
                    "duration" to json.getInt("duration"), "captionSources" to captions))
                main.post { listener.onVideo(video) }
            } catch (e: Exception) {
                main.post { listener.onError(e.toString()) }
            }
        }.start()
    }
}
