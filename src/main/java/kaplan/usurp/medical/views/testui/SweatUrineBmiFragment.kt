/*
 * Shows a reference page from the app's assets in a WebView and scales it to the user's stored
 * zoom level. A stored reverse_color flag picks the light or the dark HTML file. Once the page
 * finishes loading, a CSS file for the stored zoom_level is read, Base64-encoded and appended to
 * the body as a style element through a javascript: URL.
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
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.SharedPreferencesUtil

class SweatUrineBmiFragment : Fragment() {

    private lateinit var mSharedPrefUtil : SharedPreferencesUtil
    private lateinit var webView_cerebrospinal : WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view =inflater.inflate(R.layout.fragment_urine_bmi, container, false)
        webView_cerebrospinal = view.findViewById(R.id.webView_cerebrospinal)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper is created before the WebView loads because isReverseMode and injectCSS both
        // read from it.
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        //html content
        webView_cerebrospinal.settings.javaScriptEnabled = true
        webView_cerebrospinal.settings.setSafeBrowsingEnabled(true)

        webView_cerebrospinal.webViewClient = object : WebViewClient() {
            // Injection runs after every finished load, so the zoom stylesheet is added only once
            // the body exists.
            override fun onPageFinished(view: WebView, url: String) {
                injectCSS()
                super.onPageFinished(view, url)
            }
        }

        //load different HTML files based on reverse color mode
        if (isReverseMode())
            webView_cerebrospinal.loadUrl("file:///android_asset/sweaturinebmi_reverse_color.html")
        else
            webView_cerebrospinal.loadUrl("file:///android_asset/sweaturinebmi.html")
    }

    private fun isReverseMode(): Boolean {
        return mSharedPrefUtil.getBoolean("reverse_color", false)
    }

    // inject zoom level CSS into web view
    private fun injectCSS() {
        try {
            // A missing zoom_level defaults to 1, and level 2, for example, opens zoom_2x.css. Any
            // failure, such as a missing asset, is logged and the page keeps its default size.
            val zoomLevel = mSharedPrefUtil.getInt("zoom_level", 1)
            val inputStream = requireActivity().assets.open("zoom_" + zoomLevel + "x.css")
            // The buffer is sized from available(), which is taken here as the whole asset, and is
            // filled with a single read.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // Base64 lets any CSS sit inside a single-quoted JavaScript string without escaping,
            // and NO_WRAP keeps it free of line breaks.
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)

            webView_cerebrospinal.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('body').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        // The browser Base64-decodes the CSS into the style element
                        "style.innerHTML = window.atob('" + encoded + "');" +
                        "parent.appendChild(style)" +
                        "})()"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
