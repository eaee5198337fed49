/*
 * Runs an OAuth authorization-code login inside the WebView and exchanges the returned code for
 * tokens. The base class's onCreate ends in callAuthAPI, which clears cookies and web storage,
 * installs a fresh Browser client and loads the authorize URL carrying that client's random state.
 * Once Browser sees a redirect whose state matches, it calls getTokenForPath. That method requests
 * tokens through enrollmentViewModel, stores them with identity-token claims in shared
 * preferences, then opens EnrollmentActivity as a new task. Any failure goes through restartLogin,
 * which reloads the page with a new Browser and therefore a new state.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebStorage
import com.google.gson.Gson
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.JwtDecodeUtils
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import unnamed.UserInfo

class WebLoginActivity : WebLoginActivityBase() {

    private fun loadLoginPage() {
        try {
            // Wiping cookies and web storage first means the authorize page cannot reuse a session
            // left over from an earlier attempt.
            clearCookies()
            WebStorage.getInstance().deleteAllData()
            // Each load builds a new Browser, so a new state is generated. A redirect is accepted
            // only if it echoes the state of the client set on the WebView, so the client and the
            // URL must come from this same instance.
            val browser = WebLoginActivityBase.Browser(
                this,
                mSharedPrefUtil,
                binding.authWebPageWelcomeScreen
            )
            binding.authWebPageWelcomeScreen.webViewClient = browser
            val websettings = binding.authWebPageWelcomeScreen.settings
            websettings.javaScriptEnabled = true
            websettings.domStorageEnabled = true
            websettings.allowContentAccess = true
            websettings.domStorageEnabled = true
            websettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            websettings.useWideViewPort = false
            websettings.cacheMode = WebSettings.LOAD_NO_CACHE
            websettings.javaScriptCanOpenWindowsAutomatically = true
            websettings.pluginState = WebSettings.PluginState.ON
            // appendQueryParameter encodes the value. The state is already URL-safe Base64 with no
            // padding, so it passes through unchanged.
            val builder = Uri.parse(getString(R.string.base_url) + "oauth2/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=atomforstudents://authenticate&scope=openid profile").buildUpon()
            builder
                .appendQueryParameter("state", browser.state)
            val url = builder.build()
            // This undoes the blockInput from initAuthURL, so the user can type into the page
            // while it loads.
            unblockInput(this)
            binding.authWebPageWelcomeScreen.loadUrl(url.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun callAuthAPI() {
        loadLoginPage()
    }

    /**
     * Browser set hide_loader to false and hid the WebView when it caught the redirect. Resetting
     * the flag to true lets onPageFinished and onReceivedError hide the loader again, and the
     * WebView is shown before the page reloads.
     */
    private fun restartLogin() {
        CustomLoaderDialog.hideLoader()
        mSharedPrefUtil.putBoolean("hide_loader", true)
        binding.authWebPageWelcomeScreen.visibility = View.VISIBLE
        loadLoginPage()
    }

    override fun getTokenForPath(code: String) {
        // Touch input and screen rotation stay locked while the token request runs. The success
        // path unblocks input before leaving.
        blockInput(this)
        GeneralUtil.blockOrientation(this)
        enrollmentViewModel.getSPToken(code) { serviceResponse, value ->
            if (serviceResponse.isSuccess()) {
                try {
                    // The same atom access token is stored under both app_token and
                    // cognito_access_token. If value is null, null is stored.
                    mSharedPrefUtil.putString(
                        "app_token",
                        value?.atom_access_token
                    )
                    mSharedPrefUtil.putString(
                        "cognito_access_token",
                        value?.atom_access_token
                    )
                    mSharedPrefUtil.putString(
                        "cognito_refresh_token",
                        value?.refresh_token
                    )
                    mSharedPrefUtil.putString(
                        "localVersionCode",
                        "37"
                    )
                    // If the identity token is missing, decodedToken is null and Gson returns
                    // null. Reading info then throws, which lands in the catch below and restarts
                    // the login.
                    val decodedToken = value?.atom_identity_token?.let { JwtDecodeUtils.decoded(it) }
                    val g = Gson()
                    val info = g.fromJson(decodedToken, UserInfo::class.java)
                    // customUserId is preferred, and customStudentId is the fallback when it is
                    // null.
                    var studentID = info.customUserId
                    if (studentID == null) {
                        studentID = info.customStudentId
                    }
                    mSharedPrefUtil.putBoolean(
                        "IsFirstTimeLaunch",
                        true
                    )
                    mSharedPrefUtil.putString("user_name", info.email)
                    mSharedPrefUtil.putString("user_first_name", info.given_name)
                    mSharedPrefUtil.putBoolean("UserLoggedIn", true)
                    mSharedPrefUtil.putBoolean(
                        "config_change_in_createquiz",
                        true
                    )
                    CustomLoaderDialog.hideLoader()
                    // Clearing the task means Back from EnrollmentActivity cannot return to this
                    // login screen.
                    startActivity(
                        Intent(
                            this,
                            EnrollmentActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )

                    unblockInput(this)
                } catch (e: Exception) {
                    // Preferences written before the failure stay written, and the login page is
                    // loaded again.
                    e.printStackTrace()
                    restartLogin()
                }
            } else if (serviceResponse.isNetworkError()) {
                // The page is restarted first, and the no-internet alert is then shown over it.
                restartLogin()
                showNetworkAlertDialog()
            } else {
                restartLogin()
                unblockInput(this)
            }
        }
    }
}
