/*
 * Gives a WebView page two callbacks: one stores a close click as the is_close_clicked flag in
 * shared preferences, and one shows the page's message as a long toast.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast

class WebViewCloseInterface(private val context: Context, private val webView: WebView) {

    private var mSharedPrefUtil: SharedPreferencesUtil? = null
    /**
     * The message argument is ignored; each call builds a new SharedPreferencesUtil and writes
     * only the flag.
     */
    @JavascriptInterface
    fun callBridgeClose(message: String?) {
        mSharedPrefUtil = SharedPreferencesUtil(context)
        try {
            mSharedPrefUtil!!.putBoolean("is_close_clicked", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun logging(message: String?) {
        try {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
