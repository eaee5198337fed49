/*
 * Receives calls from JavaScript in a test-question WebView and passes them to the activity that
 * is its context. Highlights, option choices, struck options and explanation clicks go to
 * TestActivity or LPTestActivity, while postMessage responses go to NCLEXTestActivity. JSON
 * messages are parsed with Gson into response models before they are forwarded. With any other
 * context these calls reach no activity; logging still shows its toast.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.google.gson.Gson
import kaplan.usurp.medical.model.ResponseModel.WebHighLightResponse
import kaplan.usurp.medical.model.ResponseModel.WebOptionSelectionResponse
import kaplan.usurp.medical.model.ResponseModel.WebViewOptionSelectionResponse
import kaplan.usurp.medical.views.activities.LPTestActivity
import kaplan.usurp.medical.views.activities.NCLEXTestActivity
import kaplan.usurp.medical.views.activities.TestActivity

class WebViewJsInterface(private val context: Context, private val webView: WebView) {

    @JavascriptInterface
    fun callBridge(message: String?) {
        try {
            // A null message makes Gson return null, so reading highlightContent throws; this
            // case, like malformed JSON, ends in the catch below, which only prints the trace.
            var webHighLightResponse = Gson().fromJson(message, WebHighLightResponse::class.java)
            if (context is TestActivity) {
                (context as TestActivity).onContentHighLighted(webHighLightResponse.highlightContent)
            } else if (context is LPTestActivity) {
                (context as LPTestActivity).onContentHighLighted(webHighLightResponse.highlightContent)
            }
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

    @JavascriptInterface
    fun callOptionBridge(message: String?) {
        try {
            // Only the parsed option field is passed on, with the same catch-all handling as the
            // highlight bridge.
            var webOptionSelectionResponse =
                Gson().fromJson(message, WebOptionSelectionResponse::class.java)
            if (context is TestActivity) {
                (context as TestActivity).onOptionSelected(webOptionSelectionResponse.option)
            } else if (context is LPTestActivity) {
                (context as LPTestActivity).onOptionSelected(webOptionSelectionResponse.option)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun callExplanationClickBridge() {
        try {
            // Takes no payload; the page only signals that the explanation link was clicked.
            if (context is TestActivity) {
                (context as TestActivity).onSeeExplanationClick()
            } else if (context is LPTestActivity) {
                (context as LPTestActivity).onSeeExplanationClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun postMessage(value: String) {
        // This bridge has no try block, so a parse error or a null result propagates out of the
        // call instead of being printed.
        val webOptionSelectRes =
            Gson().fromJson<WebViewOptionSelectionResponse>(
                value,
                WebViewOptionSelectionResponse::class.java
            )
        if (context is NCLEXTestActivity) {
            (context as NCLEXTestActivity).onOptionSelected(webOptionSelectRes.response)
        }
    }

    @JavascriptInterface
    fun strikeOption(message: String) {
        try {
            // The message is passed on as the raw string, without JSON parsing.
            if (context is TestActivity) {
                (context as TestActivity).onOptionStruck(message)
            } else if (context is LPTestActivity) {
                (context as LPTestActivity).onOptionStruck(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
