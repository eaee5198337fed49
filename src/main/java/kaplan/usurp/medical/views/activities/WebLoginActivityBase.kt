/*
 * Hosts the login WebView and the plumbing shared by subclasses. onCreate inflates the binding,
 * then creates preferences, Dagger injection and the view model. It then shows a loader and blocks
 * input before calling the subclass's callAuthAPI. The nested Browser client creates a random
 * state per instance, watches for redirects to the app's custom schemes and passes the
 * authorization code to getTokenForPath on the owning activity. The preference flag hide_loader
 * links the two: it is true at startup and restart and false once a valid redirect is caught, so
 * page-finished and error callbacks stop dismissing the loader shown during the token exchange.
 */
package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import java.security.SecureRandom
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityWebLoginBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

abstract class WebLoginActivityBase : AppCompatActivity() {

    lateinit var binding: ActivityWebLoginBinding
    private lateinit var mBuilder: AlertDialog.Builder
    private lateinit var alert: AlertDialog
    var applicationComponent: ApplicationComponent? = null

    /**
     * This field is filled by applicationComponent.inject, which must run before the
     * ViewModelProviders call reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var mSharedPrefUtil: SharedPreferencesUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityWebLoginBinding.inflate(layoutInflater)
            setContentView(binding.root)
            GeneralUtil.unblockOrientation(this)
            initVariables()
            initAuthURL()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun callAuthAPI()

    abstract fun getTokenForPath(code: String)

    private fun initVariables() {
        try {
            mSharedPrefUtil = SharedPreferencesUtil(this)
            // The component is built only once per activity instance and then reused.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)
            // View model
            enrollmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                EnrollmentViewModel::class.java
            )
            mSharedPrefUtil.putBoolean("hide_loader", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAuthURL() {
        // Input is blocked and the loader shown before callAuthAPI. The subclass unblocks input
        // after it starts loading the page.
        blockInput(this)
        CustomLoaderDialog.showLoader(this, resources.getString(R.string.loadingTxt))
        callAuthAPI()
    }

    fun clearCookies() {
        // Passing null skips the completion callback. flush writes the now-empty cookie store to
        // disk.
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        android.webkit.CookieManager.getInstance().flush()
    }

    // To show alert when there is no internet connection
    fun showNetworkAlertDialog() {
        try {
            mBuilder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(
                    android.R.string.ok,
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            alert = mBuilder.create()
            if (alert.isShowing) {
                alert.dismiss()
            }
            alert.show()
            // Once this is set, Back and outside touches cannot dismiss the alert. Only the OK
            // button closes it.
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // To show alert when there is some error
    fun showErrorDialog() {
        try {
            mBuilder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.error))
                .setMessage(getString(R.string.dialog_error_message))
                .setPositiveButton(
                    android.R.string.ok,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Closing the error dialog also finishes this activity.
                        this.finish()
                    })
            alert = mBuilder.create()
            if (alert.isShowing) {
                alert.dismiss()
            }
            alert.show()
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    class Browser(var cxt: Activity, var mSharedPreferencesUtil: SharedPreferencesUtil, var authWebPageWelcomeScreen: WebView) : WebViewClient() {
        private var mView: WebView? = null
        /**
         * 32 random bytes are 256 bits. Encoded as URL-safe Base64 with no padding or line wrap,
         * they give a 43-character value that needs no URL escaping.
         */
        val state: String = ByteArray(32).also { SecureRandom().nextBytes(it) }.let {
            Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (request != null) {
                // The "logging in" loader appears for every intercepted navigation, not only the
                // redirect. onPageCommitVisible or onPageFinished hides it again for ordinary
                // pages.
                CustomLoaderDialog.showLoader(cxt, cxt.resources.getString(R.string.logging_in))
                // The first prefix matches the redirect_uri scheme that WebLoginActivity puts in
                // the authorize URL. The second custom scheme is accepted as well.
                if (request.url.toString().startsWith("atomforstudents")
                    || request.url.toString().startsWith("ppiatom://authenticate")
                ) {
                    // When the state is absent or does not match, nothing beyond showing the
                    // loader happens, and the request falls through to the default handling.
                    if (request.url.getQueryParameter("state") == state) {
                        mSharedPreferencesUtil.putBoolean("hide_loader", false)
                        val code = request.url.getQueryParameter("code")
                        if (code != null) {
                            (cxt as WebLoginActivityBase).getTokenForPath(code)
                            // mView is set only by onReceivedError, so an error page is blanked
                            // only after an error has been seen.
                            mView?.let { it -> hideErrorPage(it) }
                        } else {
                            // With a matching state but no code, a new WebLoginActivity is
                            // launched, which begins the whole login again.
                            cxt.startActivity(
                                Intent(
                                    cxt,
                                    WebLoginActivity::class.java
                                )
                            )
                            Log.i("code value", "isnull")
                        }
                        // The WebView is hidden so the attempt to load the custom-scheme URL is
                        // not shown to the user.
                        view?.visibility = View.GONE
                    }
                }
            }
            // The default WebViewClient returns false, so the WebView still goes on to load every
            // URL, redirects included.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            try {
                super.onReceivedError(view, request, error)
                if (view != null) {
                    // The last view that reported an error is kept so that hideErrorPage can blank
                    // it later.
                    mView = view
                }
                // When the flag has never been written, it defaults to true, so the loader is
                // hidden.
                if (mSharedPreferencesUtil.getBoolean("hide_loader", true)) {
                    CustomLoaderDialog.hideLoader()
                }
                authWebPageWelcomeScreen.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        private fun hideErrorPage(view: WebView?) {
            try {
                // Replacing the content with an empty document removes any error page the WebView
                // was showing.
                view?.loadData("<html></html>", "text/html", null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // This hides the loader whatever the value of hide_loader.
            CustomLoaderDialog.hideLoader()
        }
        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)
            if (url != null) {
                try {
                    // Once a valid redirect has set hide_loader to false, the loader stays up
                    // through page loads until the token exchange hides it.
                    if (mSharedPreferencesUtil.getBoolean("hide_loader", true)) {
                        CustomLoaderDialog.hideLoader()
                    }
                    authWebPageWelcomeScreen.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers this activity as the application's current activity.
        KaplanApplication.setCurrentActivity(this)
    }

    /**
     * Initialise the Application component to perform field injection
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            // list of modules that are part of this component need to be created here too
            .enrollmentModule(EnrollmentModule()) // This also corresponds to the name of your module: %component_name%Module
            .build()
    }
}
