/*
 * Shows a help page in a WebView, and subclasses supply only the toolbar title. onCreateView
 * inflates the layout and binds the WebView and the preferences helper. onViewCreated runs after
 * it, enables JavaScript and loads the URL stored under "help_url". onResume calls the abstract
 * title hook each time the screen comes back to the foreground.
 */
package kaplan.usurp.medical.views.leftnavmenus.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.SharedPreferencesUtil

abstract class HelpFragmentBase : Fragment() {

    private lateinit var mHelpSession: WebView
    lateinit var mSharedPrefUtil: SharedPreferencesUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_help, container, false)
        initViews(view)
        return view
    }

    /**
     * Failures here are only printed, which leaves the lateinit fields unset; the later access in
     * loadHelpView then throws inside its own try block and is printed too.
     */
    private fun initViews(root: View) {
        try {
            mHelpSession = root.findViewById(R.id.help_webview)
            mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun setTitleOfToolbar()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        loadHelpView()
    }

    private fun loadHelpView() {
        try {
            mHelpSession.settings.javaScriptEnabled = true
            // The empty string is the default when no "help_url" entry is stored.
            val help_url = mSharedPrefUtil.getString("help_url", "")
            mHelpSession.loadUrl(help_url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            setTitleOfToolbar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
