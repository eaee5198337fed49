/*
 * Checks the Play update info as soon as it is built. If an immediate update is allowed, or a
 * developer-triggered update is already in progress, it launches the full-screen update flow with
 * a private request code. Otherwise it tells the owning InAppUpdateUtil to go on by calling
 * showWelcomeScreen(false). The host activity must forward its onActivityResult here, where the
 * request code picks out the update result: success completes the update and calls
 * showWelcomeScreen(true), cancel finishes the activity, and any other code queries again. Only
 * welcome-tutorial, home and enrollment hosts receive showWelcomeScreen calls or are finished on
 * cancel.
 */
package kaplan.usurp.medical.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase

/**
 * It is Used to handle the Immediate/Force in-app Update
 * whenever there is an update available in the play store.
 * @parentActivity is the activity where the user was present.
 */

class ImmediateInAppUpdate {

    private var parentActivity: Activity
    private var inAppUpdateUtil: InAppUpdateUtil
    /**
     * Created anew on every checkUpdate call; startUpdateFlow and onActivityResult use it, so they
     * rely on checkUpdate having assigned it first.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    constructor(activity: Activity, appUpdateUtil: InAppUpdateUtil) {
        parentActivity = activity
        inAppUpdateUtil = appUpdateUtil
        // Querying starts right away, so building the object is enough to bring up the update
        // screen when one is due.
        this.checkUpdate()
    }

    /**
     *  It is used to check whether the app need to be update if available opens the dialog to update.
     */
    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
            // The query is asynchronous; the listeners below run when the Play task finishes, not
            // before checkUpdate returns.
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startUpdateFlow(appUpdateInfo)
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // An immediate update that is already under way is shown again by restarting
                    // the flow with the same info.
                    startUpdateFlow(appUpdateInfo)
                } else {
                    // No usable immediate update: the host is told to continue, and false means no
                    // update was applied.
                    if (parentActivity is WelcomeTutorialActivityBase) {
                        inAppUpdateUtil.showWelcomeScreen(false)
                    }
                    if (parentActivity is HomeScreenActivity) {
                        inAppUpdateUtil.showWelcomeScreen(false)
                    }
                    if (parentActivity is EnrollmentActivity) {
                        inAppUpdateUtil.showWelcomeScreen(false)
                    }
                }
            }
            // If the update info cannot be read, the same three screens are told to continue.
            appUpdateInfo.addOnFailureListener { e ->
                e.printStackTrace()
                if (parentActivity is WelcomeTutorialActivityBase || parentActivity is HomeScreenActivity || parentActivity is EnrollmentActivity) {
                    inAppUpdateUtil.showWelcomeScreen(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            // onActivityResult later matches this request code, so results from the host's other
            // requests are not treated as update results.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, parentActivity, IMMEDIATE_APP_UPDATE_REQ_CODE)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     *  It will be called from the Parent activity
     *  @requestCode indicates from the activity that identifies.
     *  @resultCode  for updating the package.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code belong to the host and are left alone.
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            // Any result code other than OK or CANCELED falls to the else branch, which runs
            // checkUpdate again and may relaunch the flow.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        Log.i("Update App", "$data")
                        // completeUpdate runs before showWelcomeScreen(true), which under the
                        // immediate type finishes the host activity after a one-second delay.
                        appUpdateManager.completeUpdate()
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
                // Declining the update finishes the host activity instead of letting it continue.
                Activity.RESULT_CANCELED -> {
                    try {
                        if (parentActivity is WelcomeTutorialActivityBase) {
                            parentActivity.finish()
                        }
                        if (parentActivity is HomeScreenActivity) {
                            parentActivity.finish()
                        }
                        if (parentActivity is EnrollmentActivity) {
                            parentActivity.finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> checkUpdate()
            }
        }
    }

    companion object {
        /**
         * Shared by startUpdateFlow and onActivityResult; both must use the same value for the
         * result to be recognised.
         */
        private const val IMMEDIATE_APP_UPDATE_REQ_CODE = 124
    }
}
