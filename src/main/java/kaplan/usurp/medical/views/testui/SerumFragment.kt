/*
 * Shows the Serum lab-values table in a WebView with the zoom stylesheet for the saved level.
 * onCreateView takes the WebView from the binding. onViewCreated reads preferences, enables
 * JavaScript, sets a client and loads the normal or reverse-colour asset. When the page finishes
 * loading, injectCSS reads the zoom CSS and appends it with a small script.
 */
package kaplan.usurp.medical.views.testui

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.databinding.FragmentSerumBinding
import kaplan.usurp.medical.utils.SharedPreferencesUtil

/**
 * The Serum page of the lab values: an asset HTML table, in the reverse-colour version when that
 * mode is on, with the current zoom level's CSS added.
 */
class SerumFragment : Fragment() {

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var webView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSerumBinding.inflate(inflater, container, false)
        webView = binding.webView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be ready before loadUrl, because injectCSS uses it from onPageFinished.
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        // Required for the javascript: URL built in injectCSS to execute.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The body must exist before the zoom style can be appended to it.
            override fun onPageFinished(view: WebView, url: String) {
                injectCSS()
                super.onPageFinished(view, url)
            }
        }
        // Evaluated once when the view is created; a later change to the mode is seen only after
        // the view is recreated.
        if (mSharedPrefUtil.getBoolean("reverse_color", false))
            webView.loadUrl("file:///android_asset/serum_reverse_color.html")
        else
            webView.loadUrl("file:///android_asset/serum.html")
    }

    // inject zoom level CSS into web view
    private fun injectCSS() {
        try {
            val zoomLevel = mSharedPrefUtil.getInt("zoom_level", 1)
            // For example, no stored level gives zoom_1x.css and level 2 gives zoom_2x.css.
            val css = requireActivity().assets.open("zoom_" + zoomLevel + "x.css").use { it.readBytes() }
            // NO_WRAP yields one line of text, and Base64 stops quotes or newlines in the CSS from
            // ending the single-quoted JavaScript string early.
            val encoded = Base64.encodeToString(css, Base64.NO_WRAP)
            webView.loadUrl(
                "javascript:(function() {" +
                        "var style = document.createElement('style');" +
                        "style.innerHTML = window.atob('" + encoded + "');" +
                        "document.body.appendChild(style)" +
                        "})()"
            )
        } catch (e: Exception) {
            // Catches a missing stylesheet or a detached fragment, in which case the table keeps
            // its unzoomed look.
            e.printStackTrace()
        }
    }
}
