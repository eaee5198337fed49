/*
 * Lets a flashcard page's JavaScript call into the app: each method marked @JavascriptInterface
 * can be called from the page, and the calls forward to FlashcardUIActivity only when the given
 * context is one; otherwise they do nothing.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivity

class FlashCardWebViewJSInterface(private val context: Context, private val webView: WebView) {
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    @JavascriptInterface
    fun postMessage(data: String) {
        (context as? FlashcardUIActivity)?.callAPi(data.toInt())
    }

    @JavascriptInterface
    fun postAnswer(data: String?) {
        // A new SharedPreferencesUtil is built on every call. After the activity logs the answer
        // view, false is written under show_answer_status.
        mSharedPrefUtil = SharedPreferencesUtil(context)

        (context as? FlashcardUIActivity)?.logShowAnswer()
        mSharedPrefUtil.putBoolean("show_answer_status", false)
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
