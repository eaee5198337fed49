/*
 * Asks the server, through SplashViewModel, whether a forced update is required, and picks the
 * update type from the answer. A forced update is handled by ImmediateInAppUpdate; anything else
 * is a flexible update handled by FlexibleInAppUpdate. The constructor starts that request, and
 * once the type is known, initializeInAppUpdate builds the matching helper on the main thread. The
 * host forwards onActivityResult and onStop here, and the stored type routes them to the helper
 * that exists. The helpers call back into showWelcomeScreen, which after a delay marks the user as
 * inside the app and, for immediate updates, finishes the host or enables the login button. With
 * no connection or a failed response, a non-cancelable network dialog is shown instead.
 */
package kaplan.usurp.medical.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.play.core.install.model.AppUpdateType
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.viewmodels.SplashViewModel
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * It is Used to fetch the force update flag from the server and start the immediate (forced)
 * or flexible in-app update accordingly.
 * @parentActivity is the activity where we are displaying the in-app update.
 */

class InAppUpdateUtil {
    private var parentActivity: Activity
    private var flexibleInAppUpdate: FlexibleInAppUpdate? = null
    private var immediateInAppUpdate: ImmediateInAppUpdate? = null
    /**
     * Holds an AppUpdateType constant. It starts at 0, which equals AppUpdateType.FLEXIBLE, until
     * the server answer replaces it, so before then onActivityResult and onStop take the flexible
     * branches.
     */
    private var inAppUpdateType = 0
    /**
     * Stores the IS_UPDATE_ASKED, IS_FORCE_UPDATE and insideApp flags written below.
     */
    private val mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var alert: AlertDialog
    private lateinit var mBuilder: AlertDialog.Builder
    private val splashViewModel: SplashViewModel

    constructor(activity: Activity, viewModel: SplashViewModel) {
        this.splashViewModel = viewModel
        parentActivity = activity
        mSharedPrefUtil = SharedPreferencesUtil(parentActivity)
        // Must come after mSharedPrefUtil is set, because the request's callback writes to the
        // preferences.
        getAppConfigFromServer()
    }

    fun initializeInAppUpdate() {
        if (inAppUpdateType == AppUpdateType.IMMEDIATE) {
            try {
                // ImmediateInAppUpdate starts checking as soon as it is built and reports back
                // through showWelcomeScreen on this object.
                immediateInAppUpdate = ImmediateInAppUpdate(parentActivity, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (inAppUpdateType == AppUpdateType.FLEXIBLE) {
            try {
                // The flexible prompt is built at most once while IS_UPDATE_ASKED stays true.
                // Later runs go straight to showWelcomeScreen(true), which under the flexible type
                // only sets insideApp.
                if (!mSharedPrefUtil.getBoolean("IS_UPDATE_ASKED", false)) {
                    flexibleInAppUpdate = FlexibleInAppUpdate(parentActivity, this)
                    mSharedPrefUtil.putBoolean("IS_UPDATE_ASKED", true)
                } else {
                    showWelcomeScreen(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     *  It will be called from the Parent activity
     *  @requestCode indicates from the activity that identifies.
     *  @resultCode  for updating the package.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            // Only the helper matching the stored type receives the result; the null-safe call
            // skips it when that helper was never built.
            if (inAppUpdateType == AppUpdateType.IMMEDIATE) {
                immediateInAppUpdate?.onActivityResult(requestCode, resultCode, data)
            }
            if (inAppUpdateType == AppUpdateType.FLEXIBLE) {
                flexibleInAppUpdate?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the user as inside the app and launches the next screen after a short delay.
     * For an immediate update: true -> finish the activity, false -> enable the login button.
     */
    fun showWelcomeScreen(updateAvailable: Boolean) {
        // Looper.myLooper() must be non-null, so this must be called on a thread with a looper,
        // such as the main thread; the work runs one second later on that looper.
        Handler(Looper.myLooper()!!).postDelayed({
            mSharedPrefUtil.putBoolean("insideApp", true)
            launchScreen(updateAvailable)
        }, 1000)
    }

    private fun launchScreen(updateAvailable: Boolean) {
        // Example: after a confirmed immediate update (true) the host is finished; when no update
        // was applied (false) only a WelcomeTutorialActivity host gets its login button enabled.
        // Under the flexible type nothing happens here.
        if (inAppUpdateType == AppUpdateType.IMMEDIATE) {
            try {
                if (updateAvailable) {
                    parentActivity.finish()
                } else {
                    if (parentActivity is WelcomeTutorialActivity) {
                        (parentActivity as WelcomeTutorialActivity?)!!.enableLoginButton()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showNetworkAlertDialog() {
        try {
            mBuilder = AlertDialog.Builder(parentActivity)
                .setTitle(parentActivity.getString(R.string.no_internet_title_message))
                .setMessage(parentActivity.getString(R.string.no_internet_message))
                .setPositiveButton(android.R.string.ok) { dialog, which -> dialog.dismiss() }
            alert = mBuilder.create()
            if (alert.isShowing) {
                alert.dismiss()
            }
            alert.show()
            // Set after show, it stops the back key and outside taps from closing the dialog,
            // leaving the OK button as the way out.
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  It has to be called in the onStop of an activity where we want to remove the flexible
     *  app update install state listener.
     */
    fun onStop() {
        if (inAppUpdateType == AppUpdateType.FLEXIBLE) {
            try {
                // Called from the host's onStop; it does nothing under the immediate type or when
                // no flexible helper was built.
                flexibleInAppUpdate?.removeInstallStateUpdateListener()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAppConfigFromServer() {
        // Without a connection, the dialog is shown at once on the calling thread and no update
        // type is chosen, so inAppUpdateType keeps its starting value.
        if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    splashViewModel.getAppProductCodes { response, usmleData ->
                        if (response!!.isSuccess()) {
                            // Example: isForceUpdate true gives IMMEDIATE and stores
                            // IS_FORCE_UPDATE as true; a null usmleData or a false flag gives
                            // FLEXIBLE and stores false.
                            if (null != usmleData && usmleData.isForceUpdate) {
                                inAppUpdateType = AppUpdateType.IMMEDIATE
                            } else {
                                inAppUpdateType = AppUpdateType.FLEXIBLE
                            }
                            mSharedPrefUtil.putBoolean("IS_FORCE_UPDATE", null != usmleData && usmleData.isForceUpdate)
                            // The helpers and the activity are touched on the main thread rather
                            // than on the callback's thread.
                            CoroutineScope(Dispatchers.Main).launch {
                                initializeInAppUpdate()
                                Log.i("InAppUpdate!!!", "$usmleData")
                                // For immediate updates the login button instead waits for
                                // ImmediateInAppUpdate to report through showWelcomeScreen(false).
                                if (inAppUpdateType != AppUpdateType.IMMEDIATE) {
                                    if (parentActivity is WelcomeTutorialActivity) {
                                        (parentActivity as WelcomeTutorialActivity?)!!.enableLoginButton()
                                    }
                                }
                            }
                        } else {
                            // An unsuccessful response is handled the same way as a missing
                            // connection.
                            CoroutineScope(Dispatchers.Main).launch {
                                showNetworkAlertDialog()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            showNetworkAlertDialog()
        }
    }
}
