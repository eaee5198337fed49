/*
 * Shows a bundled periodic-table page in a WebView dialog and picks a portrait or landscape HTML
 * asset by device type and orientation. Phones get a full-screen theme. On tablets the dialog
 * window is sized as a percentage of the screen, both when the activity is created and on each
 * configuration change. setWebView sets zoom, caching and JavaScript, sends touches through a
 * GestureDetector so that a double tap reloads the page, and exposes a closeWebView bridge that
 * the page can call to dismiss the dialog. mPeriodicViewer must be assigned in onCreateView before
 * webViewSetter runs.
 */
package kaplan.usurp.medical.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import kaplan.usurp.medical.R
import kotlin.jvm.JvmStatic

class PeriodicTableViewer : DialogFragment() {

    private lateinit var mPeriodicViewer: WebView
    private lateinit var mParentView: View
    private var gestureDetector: GestureDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-tablets switch to the full-screen theme; tablets keep the default dialog style
        // and are sized later in setPortrait or setLandscape.
        if (!resources.getBoolean(R.bool.isTablet)) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets are resized here, since phones already fill the screen; any other
        // orientation value leaves the window size as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && resources.getBoolean(R.bool.isTablet)) {
            setLandscape()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && resources.getBoolean(
                R.bool.isTablet
            )
        ) {
            setPortrait()
        }
        // The page is reloaded on every configuration change so that the asset matches the new
        // orientation.
        webViewSetter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val orientation = resources.configuration.orientation
        // No branch matches for phones, so their full-screen window is left unchanged.
        when {
            orientation == Configuration.ORIENTATION_LANDSCAPE && resources.getBoolean(R.bool.isTablet) -> {
                setLandscape()
            }
            orientation == Configuration.ORIENTATION_PORTRAIT && resources.getBoolean(R.bool.isTablet) -> {
                setPortrait()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mParentView = inflater.inflate(R.layout.dialog_periodic, container, false)
        // Taps outside the dialog do not close it; the page's closeWebView bridge calls dismiss.
        dialog!!.setCanceledOnTouchOutside(false)

        mPeriodicViewer = mParentView.findViewById(R.id.periodicTableContainer)
        setWebView()

        // setWebView has already installed a touch listener by this point, but that listener only
        // reads gestureDetector when a touch arrives, and the detector is assigned before any
        // touch can.
        gestureDetector = GestureDetector(activity, object: GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(ev: MotionEvent): Boolean {
                setWebView()
                return true
            }
        })

        return mParentView
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {

        // Clearing the cache and using LOAD_NO_CACHE make every reload, including the double-tap
        // one, read the asset again.
        mPeriodicViewer.clearCache(true)
        mPeriodicViewer.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mPeriodicViewer.settings.setSupportZoom(true)
        mPeriodicViewer.settings.builtInZoomControls = true
        mPeriodicViewer.settings.displayZoomControls = false
        mPeriodicViewer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mPeriodicViewer.settings.domStorageEnabled = true
        mPeriodicViewer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mPeriodicViewer.settings.loadWithOverviewMode = false
        mPeriodicViewer.settings.loadWithOverviewMode = true
        mPeriodicViewer.settings.javaScriptEnabled = true
        // An initial scale of 0 leaves the starting zoom to the WebView default, which together
        // with overview mode fits the page to the view width.
        mPeriodicViewer.setInitialScale(0)
        webViewSetter()
        // The listener returns the detector's result, so touches the detector does not consume
        // stay with the WebView for scrolling and zooming.
        mPeriodicViewer.setOnTouchListener { v, event -> gestureDetector!!.onTouchEvent(event) }

        // JavaScript bridge methods run off the main thread, so dismiss is posted to the UI
        // thread; the page calls the method through the global name "AndroidInterface".
        mPeriodicViewer.addJavascriptInterface(object {
            @JavascriptInterface
            fun closeWebView() {
                activity?.runOnUiThread {
                    dismiss() // Close the WebView dialog
                }
            }
        }, "AndroidInterface")
    }

    private fun webViewSetter() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Only a phone in portrait gets the portrait page; tablets get the landscape page in both
        // orientations.
        if(!isTablet && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
            mPeriodicViewer.loadUrl("file:///android_asset/pt_content/periodictable.html")
        } else {
            mPeriodicViewer.loadUrl("file:///android_asset/pt_content/periodictable_land.html")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    private fun setPortrait() {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For a screen 1200 pixels wide, width = 95 * 1200 / 100 = 1140 and height = 75 * 1200 /
        // 100 = 900, with integer division truncating any remainder.
        val width = (95 * displayMetrics.widthPixels) / 100
        val height = (75 * displayMetrics.widthPixels) / 100
        dialog!!.window!!.setLayout(width, height)
    }

    private fun setLandscape() {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // For a 2000 by 1200 pixel screen, width = 75 * 2000 / 100 = 1500 and height = 85 * 1200 /
        // 100 = 1020.
        val width = (75 * displayMetrics.widthPixels) / 100
        val height = (85 * displayMetrics.heightPixels) / 100
        dialog!!.window!!.setLayout(width, height)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PeriodicTableViewer {
            return PeriodicTableViewer()
        }
    }
}
