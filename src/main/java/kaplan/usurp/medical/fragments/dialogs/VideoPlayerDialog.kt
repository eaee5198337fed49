/*
 * Plays a video by loading the URL from the "url" argument into a full-screen dialog's WebView
 * with JavaScript enabled. onCreate reads the argument and onCreateView loads it, so the argument
 * must be present and non-null by then or the non-null assertion throws.
 */
package kaplan.usurp.medical.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import kaplan.usurp.medical.R
import kotlin.jvm.JvmStatic

class VideoPlayerDialog : DialogFragment() {

    /**
     * Bound from the layout; playback here goes through mWebPlayer.
     */
    private lateinit var mPlayer: VideoView
    private var mURL: String? = null
    private lateinit var mWebPlayer: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mURL = requireArguments().getString("url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_videoplayer, container, false)
        mPlayer = view.findViewById(R.id.videoPlayer)
        mWebPlayer = view.findViewById(R.id.webplayer)
        // JavaScript is turned on before loading, so scripts on the page can run.
        mWebPlayer.settings.javaScriptEnabled = true
        mWebPlayer.loadUrl(mURL!!)
        return view
    }

    companion object {
        /**
         * Creates a dialog that plays the video at the given URL.
         */
        @JvmStatic
        fun newInstance(url: String?): VideoPlayerDialog {
            val writeFragment = VideoPlayerDialog()
            val args = Bundle()
            args.putString("url", url)
            writeFragment.arguments = args
            return writeFragment
        }
    }
}
