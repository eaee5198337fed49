/*
 * Shows one detailed-guidance tab by filling a bundled HTML template with the tab's text and
 * loading it into a WebView. The text arrives as the "fragmentData" argument in onCreateView.
 * initHtmlFile runs once the view exists and again whenever the tab becomes visible, and each time
 * it reads the reverse-color and close-click flags from shared preferences. When a page finishes
 * loading, Browser calls back into the fragment to inject the zoom stylesheet and apply the saved
 * zoom level through JavaScript. MyWebClient shows full-screen video by placing the page's custom
 * view over the activity's decor view, and it restores the earlier UI state when that view is
 * hidden.
 */
package kaplan.usurp.medical.views.testui.dg

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FragmentSerumBinding
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.WebViewCloseInterface

abstract class DetailedGuidanceTabFragmentBase : Fragment() {

    /**
     * Set in onCreateView; updateReverseColorUI checks isInitialized because it can be called
     * before that.
     */
    lateinit var binding: FragmentSerumBinding

    /**
     * Copied from the "is_close_clicked" preference before each template load; when true and the
     * same user is still logged in, the explanation callout is hidden.
     */
    private var is_close_clicked: Boolean = false
    /**
     * Tab text from the "fragmentData" argument; if it stays null, initHtmlFile throws at its
     * non-null assertion and its catch block only prints the stack trace, so nothing is loaded.
     */
    var value: String? = null
    private var isReverseColor: Boolean = false
    /**
     * Last HTML string handed to the WebView, after all template substitutions.
     */
    var finalValue: String? = null
    /**
     * Created in onCreate and created again in setUserVisibleHint, so that method does not depend
     * on onCreate having run first.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil

    // WebViewClient that opens links inside the same WebView
    @Suppress("SpellCheckingInspection")
    class Browser(val context: Fragment) : WebViewClient() {

        /**
         * Returning true tells WebView the URL was handled here; the explicit loadUrl is what
         * actually navigates.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * Runs after every page load, including the loadDataWithBaseURL in initHtmlFile, so CSS
         * and zoom are reapplied on each reload; the cast means Browser works only with a
         * DetailedGuidanceTabFragmentBase.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            (context as DetailedGuidanceTabFragmentBase).run {
                injectCSS()
                // Zoom defaults to level 1 when nothing is stored; the same key and default drive
                // injectCSS and the adapter's tab title size.
                updateZoomLevel(
                    mSharedUtil.getInt("zoom_level", 1)
                )
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSharedUtil = SharedPreferencesUtil(
            KaplanApplication.applicationContext()
        )
        // Read here so the flag is set before any view exists; initHtmlFile reads it again before
        // each load.
        isReverseColor = isReverseColorMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSerumBinding.inflate(inflater, container, false)

        val bundle = this.arguments
        // arguments is asserted non-null, so this fragment must be created with a Bundle; a
        // missing "fragmentData" entry leaves value null.
        if (bundle!!.getSerializable("fragmentData") != null) {
            value = bundle.getSerializable("fragmentData") as String
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Added before initHtmlFile loads the page, since an interface becomes visible to page
        // scripts only on the next page load.
        binding.webView.addJavascriptInterface(
            WebViewCloseInterface(requireContext(), binding.webView), "handlerClose"
        )
        binding.webView.webViewClient = Browser(this)
        binding.webView.webChromeClient = MyWebClient()

        // JavaScript must be enabled because zoom, reverse color and the stylesheet injection all
        // run as page scripts.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = true
            safeBrowsingEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            useWideViewPort = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            pluginState = WebSettings.PluginState.ON
        }
         // Refreshed just before loading, so the callout-hiding decision uses the latest stored
         // click.
         is_close_clicked = mSharedUtil.getBoolean("is_close_clicked", false)
        initHtmlFile()
    }

    private fun isReverseColorMode(): Boolean = mSharedUtil.getBoolean(
        "reverse_color",
        false
    )

    /**
     * Reloads the template each time the tab becomes visible, so reverse-color and close-click
     * changes made elsewhere appear; if this runs before the view exists, initHtmlFile fails
     * inside its try block and only prints the stack trace.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSharedUtil = SharedPreferencesUtil(
            KaplanApplication.applicationContext()
        )
        if (isVisibleToUser) {
            is_close_clicked = mSharedUtil.getBoolean(
                "is_close_clicked", false
            )
            initHtmlFile()
        }
    }

    /**
     * Builds the page in this order: choose the template by reverse-color flag, read it as text,
     * substitute the tab text, enable full screen on video elements, optionally hide the callout,
     * then load; an exception at any step is printed and the WebView keeps its previous content.
     */
    private fun initHtmlFile() {
        try {
            isReverseColor = isReverseColorMode()

            val loadFileName = getFileName(isReverseColor)


            val inputStream = requireActivity().assets.open(loadFileName)

            //Html template file to String
            var str = TextFormat.getStringFromReader(inputStream)

            val newWord = value!!

            // replacing template_explanation with paragraph text
            finalValue = str.replace(
                "template_explanation", newWord,
                ignoreCase = true
            )
            // Adds allowFullScreen to every element with the exact text class="armando", so
            // embedded video can request full screen and reach MyWebClient.onShowCustomView.
            finalValue = finalValue!!.replace(
                "class=\"armando\"", "class=\"armando\" allowFullScreen='allowFullScreen'"
            )
             // Both names default to null, so two missing values count as the same user; for
             // example, "a" and "a" keep the saved close state, while "b" against "a" resets it.
             if ( mSharedUtil.getString(
                    "user_name", null) ==   mSharedUtil.getString(
                    "last_logged_in_user"
                    , null)) {

                 //Checking  is close button clicked or not
                if (is_close_clicked)
                    // Hides the callout with inline display:none instead of removing it, and
                    // matches only this exact opening tag text.
                    finalValue = finalValue?.replace(
                        "<div class=\"ktp-explanation-callout\">",
                        "<div style = \"display:none\" class=\"ktp-explanation-callout\">"
                    )
            }
            else
            {
                // A different user resets the close flag and records this user, so the next load
                // takes the same-user branch; on this load the callout stays visible.
                mSharedUtil.putBoolean(
                    "is_close_clicked", false
                )
                mSharedUtil.putString(
                    "last_logged_in_user",
                     mSharedUtil.getString(
                        "user_name",
                        null
                    )
                )
            }
            // The base URL is the normal template asset even in reverse-color mode, so relative
            // references in either template resolve against the asset folder.
            binding.webView.loadDataWithBaseURL(
                "file:///android_asset/explanation-component.html", finalValue!!, "text/html",
                "UTF-8", null
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies reverse color to the page already loaded, without reloading it; the stored
     * preference is not changed here, so a later initHtmlFile uses whatever "reverse_color" holds.
     */
    fun updateReverseColorUI(reverseColorMode: Boolean) {

        // binding is not initialized until the view is created
        if (!this::binding.isInitialized) return

        binding.webView.evaluateJavascript(
         "applyReverseColor(${reverseColorMode})")
        {}

    }


    //update zoom level based on user selection
    fun updateZoomLevel(level: Int) {
        // Called from onPageFinished with the stored level and relies on the loaded template
        // defining applyZoom.
        if (binding
                .webView != null
        )
            binding
                .webView.evaluateJavascript("applyZoom(${level})") {}
    }

    // inject css after loading dom
    private fun injectCSS() {
        try {
            // The stylesheet name comes from the zoom level, so level 2 loads zoom_2x.css; a level
            // with no matching asset makes open throw, and no style is injected.
            val level = mSharedUtil.getInt(
                "zoom_level", 1
            )
            val inputStream = requireActivity().assets.open("zoom_${level}x.css")


            // byte buffer into a string
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // NO_WRAP keeps the CSS on one line, and Base64 contains no quotes, so the result can
            // sit inside the single-quoted atob call in the script URL.
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)

            if (binding
                    .webView != null
            )
                // Each finished load appends one style element to the new document's head, and the
                // page decodes its CSS with atob.
                binding
                    .webView.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = window.atob('" + encoded + "');" +
                        "parent.appendChild(style)" +
                        "})()"
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class so it can reach the fragment's activity; its fields record what to restore
     * when full-screen video ends.
     */
    inner class MyWebClient : WebChromeClient() {

        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        /**
         * Both original values are saved in onShowCustomView and written back in onHideCustomView.
         */
        private var mOriginalSystemUiVisibility = 0
        private var mOriginalOrientation = 0
        /**
         * Poster shown for video before playback, decoded from an app drawable; the fragment must
         * be attached to an activity.
         */
        override fun getDefaultVideoPoster(): Bitmap? =
            BitmapFactory.decodeResource(
                activity!!.applicationContext.resources,
                R.drawable.default_logo
            )

        /**
         * Undoes onShowCustomView: removes the full-screen view, restores UI visibility and
         * orientation, then tells WebView the view is gone; the callback assertion means it must
         * follow a matching show.
         */
        override fun onHideCustomView() {
            val activity = activity!!
            (activity.window.decorView as FrameLayout).removeView(mCustomView)
            mCustomView = null
            activity.window.decorView
                .systemUiVisibility = mOriginalSystemUiVisibility
            activity.requestedOrientation = mOriginalOrientation
            mCustomViewCallback!!.onCustomViewHidden()
            mCustomViewCallback = null
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {

            // A second show request while a view is displayed hides the current one and does not
            // show the new view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = view
            val activity = activity!!
            // Captured before anything changes so onHideCustomView can restore them.
            mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            mOriginalOrientation = activity.requestedOrientation
            mCustomViewCallback = callback

            (activity.window.decorView as FrameLayout)
                .addView(
                    mCustomView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            activity.window.decorView.systemUiVisibility = 3846
        }

    }

    /**
     * The one hook for subclasses: returns an asset file name for the given reverse-color flag; if
     * that asset is missing, initHtmlFile catches the open failure.
     */
    abstract fun getFileName(isReverseColor: Boolean): String
}
