/*
 * Shows either the terms page or the privacy page in a WebView, choosing between them by a boolean
 * intent extra. A progress indicator stays visible until a page finishes loading. JavaScript and
 * Safe Browsing are turned on before the page loads.
 */
package kaplan.usurp.medical.views.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil

class TermsAndConditionActivity : AppCompatActivity() {
    private lateinit var progress_indicator_terms: LinearLayout
    private val termsAndConditionsUrl = "https://www.exam-prep.example/terms-and-condition"
    private val privacyUrl = "https://www.exam-prep.example/privacy-policy"
    private lateinit var webView: WebView
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            setContentView(R.layout.fragment_terms_and_condition)
            setSystemAppearanceColor()
            webView = findViewById(R.id.tcWebView)
            progress_indicator_terms = findViewById(R.id.progress_indicator_terms)

            val extras = intent.extras
            // A missing extras bundle and a false value both lead to the privacy page.
            val fromTermsOfService = extras?.getBoolean("FROM_WHICH_FRAGMENT") == true
            webView.settings.javaScriptEnabled = true
            webView.settings.safeBrowsingEnabled = true

            progress_indicator_terms.visibility = View.VISIBLE
            if (fromTermsOfService) {
                webView.loadUrl(termsAndConditionsUrl)
            } else {
                webView.loadUrl(privacyUrl)
            }

            // The client is set after loadUrl. Its onPageFinished hides the indicator, and nothing
            // shows it again for later pages.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    progress_indicator_terms.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates status-bar styling to GeneralUtil.
     */
    fun setSystemAppearanceColor() {
        GeneralUtil.setSystemAppearanceColor(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers this as the current activity on every resume.
        KaplanApplication.setCurrentActivity(this)
    }

}
