/*
 * Hosts a WebView that loads the address passed in the intent, with JavaScript and DOM storage
 * enabled for the page's scripts.
 */
package kaplan.usurp.medical.views.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.databinding.ActivityBioDigitalBinding

/**
 * Shows one 3D animation: the widget page whose address Animation3dFragment passes under "URL",
 * titled with its "Title".
 */
class BioDigitalActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBioDigitalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBioDigitalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("Title")
        binding.bioWebView.settings.javaScriptEnabled = true
        binding.bioWebView.settings.domStorageEnabled = true
        // Links inside the widget stay in this view instead of opening a browser.
        binding.bioWebView.webViewClient = WebViewClient()
        // With no URL extra nothing is loaded, and the view stays blank.
        intent.getStringExtra("URL")?.let { binding.bioWebView.loadUrl(it) }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume rather than onCreate, so the app's current activity is this
        // screen again each time it returns to the front.
        KaplanApplication.setCurrentActivity(this)
    }
}
