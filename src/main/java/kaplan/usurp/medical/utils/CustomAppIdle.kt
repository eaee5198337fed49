/*
 * initHandler builds the Handler, the preferences wrapper and a Runnable once, then posts the
 * Runnable. Each run reposts itself before calling startAPICall, and stopHandler and startHandler
 * pause and resume the cycle. All of this state lives in this singleton and is shared by every
 * caller.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.os.Handler
import android.util.Log
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

/**
 * Every 15 minutes, refreshes the stored app token if it has expired.
 */


object CustomAppIdle {
    private lateinit var runnable: Runnable
    private var handler: Handler? = null
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    fun initHandler(context: Context, enrollmentViewModel: EnrollmentViewModel) {
        try {
            // Setup happens only once; later calls keep the first context and view model even if
            // different ones are passed.
            if (handler == null || !::runnable.isInitialized) {
                mSharedPrefUtil = SharedPreferencesUtil(context)
                handler = Handler()
                // Reposting first keeps the cycle going whatever the token check does.
                runnable = Runnable {
                    startHandler()
                    startAPICall(enrollmentViewModel, mSharedPrefUtil)
                }
                startHandler()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopHandler() {
        try {
            if (handler != null && ::runnable.isInitialized) {
                // Removes every pending post of runnable but leaves handler set, so initHandler
                // will not restart the cycle and startHandler must be called instead.
                handler!!.removeCallbacks(runnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startHandler() {
        try {
            // 60 * (1000 * 15) = 900000 ms. Before initHandler, handler is null, so !! throws and
            // the catch only prints it; each call posts one more copy of runnable.
            handler!!.postDelayed(runnable, (60 * (1000 * 15)).toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAPICall(enrollmentViewModel: EnrollmentViewModel, mSharedPrefUtil: SharedPreferencesUtil) {
        try {
            if (GeneralUtil.isTokenExpired(mSharedPrefUtil)) {
                enrollmentViewModel.getLPRefreshToken(mSharedPrefUtil.getString("app_token", null)) { serviceResponse, atomAccessToken ->
                    if (serviceResponse.isSuccess) {
                        Log.i("REQ_URL_FOREGROUND", "access token refreshed")
                        // Is null when atomAccessToken is null, and that null is then written to
                        // "app_token".
                        val newToken = atomAccessToken?.atom_access_token
                        mSharedPrefUtil.putString("app_token", newToken)
                    } else {
                        Log.d("in service", "not able to get token")
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
