/*
 * Holds shared WebView helpers: one clears every stored cookie, and one applies a common set of
 * page settings, varying only the wide viewport.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import kotlin.jvm.JvmStatic

object WebViewUtil {
    @JvmStatic
    fun clearCookies(context: Context) {
        // The removal runs asynchronously with no callback; flush then writes the cookie store's
        // current state to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun setWebSettings(webSet: WebSettings, isWidePort: Boolean) {
        webSet.useWideViewPort = isWidePort
        // JavaScript and DOM storage are turned on, which pages need to use the
        // @JavascriptInterface bridges and web storage.
        webSet.javaScriptEnabled = true
        webSet.loadWithOverviewMode = true
        webSet.blockNetworkImage = false
        webSet.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSet.domStorageEnabled = true
        webSet.cacheMode = -1
        webSet.loadsImagesAutomatically = true
        webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSet.defaultFontSize = 18
        webSet.defaultTextEncodingName = "utf-8"
        webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
    }

}
