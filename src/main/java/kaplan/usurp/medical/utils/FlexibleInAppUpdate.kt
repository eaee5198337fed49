/*
 * Runs a Play Core flexible in-app update for the given activity. Construction first registers an
 * install-state listener and then asks Play for update info. If a flexible update is available,
 * the update flow is launched with request code 125. The host activity must forward its
 * onActivityResult here. When the download finishes, whether now or earlier, a snackbar offers a
 * restart that completes the install. Once the update is installed, the listener is unregistered.
 */
package kaplan.usurp.medical.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase

class FlexibleInAppUpdate(activity: Activity, appUpdateUtil: InAppUpdateUtil) {

    companion object {
        /**
         * Marks results of this update flow in onActivityResult. Results with other codes are
         * ignored.
         */
        private const val FLEXIBLE_APP_UPDATE_REQ_CODE = 125
    }

    private var parentActivity: Activity = activity
    /**
     * Set only inside registerListener, so every later use depends on that call having reached
     * this assignment.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    private var inAppUpdateUtil: InAppUpdateUtil = appUpdateUtil
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    /**
     * The order matters: checkUpdate reads appUpdateManager, which registerListener creates. If
     * creation failed, checkUpdate hits an uninitialized-property exception, which its own catch
     * absorbs.
     */
    init {
        registerListener()
        checkUpdate()
    }

    /**
     * Register a listener to get installation or download states so that we can trigger the snackbar to restart app
     */
    private fun registerListener() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
            installStateUpdatedListener =

                InstallStateUpdatedListener { state ->
                    when {
                        // A finished download needs completeUpdate before it takes effect, so the
                        // user is asked to restart.
                        state.installStatus() == InstallStatus.DOWNLOADED -> {
                            popupSnackbarForCompleteUpdate()
                        }
                        state.installStatus() == InstallStatus.INSTALLED -> {
                            // After installation the listener is not needed, so it unregisters
                            // itself.
                            removeInstallStateUpdateListener()
                        }
                        else -> {
                            // Any other status, such as pending or downloading, shows its numeric
                            // install status as a long toast.
                            Toast.makeText(
                                parentActivity,

                                "InstallStateUpdatedListener: state: " + state.installStatus(),
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                }
            // From here the listener receives status changes until
            // removeInstallStateUpdateListener runs.
            appUpdateManager.registerListener(installStateUpdatedListener)
        } catch (exceptionDuringListener: Exception) {
            exceptionDuringListener.printStackTrace()
        }
    }

    /**
     * Checks if app update is available or not by fetching update info
     */
    private fun checkUpdate() {
        try {
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            // The query is asynchronous, and only a success listener is attached, so a failed
            // query has no effect here.
            appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

                ) {
                    startUpdateFlow(appUpdateInfo)

                } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Show notification to restart app after update is completely downloaded
     */
    private fun popupSnackbarForCompleteUpdate() {
        try {
            // Shown on the activity's content view with indefinite length, so it stays until the
            // user acts on it or dismisses it.
            val snackbar = Snackbar.make(
                parentActivity.findViewById<View>(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE

            )
            // Tapping RESTART hands the downloaded update to Play to install, which restarts the
            // app.
            snackbar.setAction("RESTART") { appUpdateManager.completeUpdate() }
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.show()
        } catch (ce: Exception) {

            ce.printStackTrace()
        }
    }

    /**
     * Start update flow by passing the update info and update type
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // Play shows its own update prompt. The user's choice returns to the activity as a
            // result with request code 125.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                parentActivity,
                FLEXIBLE_APP_UPDATE_REQ_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Callback on update flow completion
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE) {
            when (resultCode) {
                // Whether the user accepted or declined, the same call runs for the three listed
                // activity types. Any other activity type gets no call here.
                Activity.RESULT_OK -> {
                    try {
                        Log.i("Update App", data.toString())
                        if (parentActivity is WelcomeTutorialActivityBase) {
                            inAppUpdateUtil.showWelcomeScreen(true)
                        }
                        if (parentActivity is HomeScreenActivity) {
                            inAppUpdateUtil.showWelcomeScreen(true)

                        }
                        if (parentActivity is EnrollmentActivity) {
                            inAppUpdateUtil.showWelcomeScreen(true)

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
                // A declined update leads to the same welcome-screen call as an accepted one.
                Activity.RESULT_CANCELED -> {
                    try {
                        if (parentActivity is WelcomeTutorialActivityBase) {
                            inAppUpdateUtil.showWelcomeScreen(true)
                        }
                        if (parentActivity is HomeScreenActivity) {
                            inAppUpdateUtil.showWelcomeScreen(true)

                        }

                        if (parentActivity is EnrollmentActivity) {
                            inAppUpdateUtil.showWelcomeScreen(true)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
                else -> {
                    // Any other result code, such as a failed flow, queries Play again, which may
                    // start the update flow again.
                    checkUpdate()
                }
            }
        }
    }

    /**
     * Remove Listener
     */
    fun removeInstallStateUpdateListener() {
        // Uses appUpdateManager and the listener, so it relies on registerListener having set
        // both.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }
}
