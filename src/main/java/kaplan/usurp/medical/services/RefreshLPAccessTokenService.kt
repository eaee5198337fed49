/*
 * Runs as a scheduled Android job that swaps the stored app token for a new one and writes it back
 * under the same "app_token" key. onStartJob builds the dependency component if needed, injects
 * the view model, reads the token and passes it to getLPRefreshToken, whose callback saves
 * atom_access_token only on success.
 */
package kaplan.usurp.medical.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

import javax.inject.Inject

import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

class RefreshLPAccessTokenService : JobService() {

    private lateinit var mSharedPrefUtil : SharedPreferencesUtil

    var applicationComponent: ApplicationComponent? = null

    @Inject
    lateinit var enrollmentViewModel : EnrollmentViewModel

    override fun onStartJob(params: JobParameters?): Boolean {
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        applicationComponent?.inject(this@RefreshLPAccessTokenService)
        Log.d("in service","onCreate")
        mSharedPrefUtil = SharedPreferencesUtil(this)
        // Null is the fallback here, so the refresh call receives null when no token has been
        // stored yet.
        val appToken= mSharedPrefUtil.getString("app_token",null)
        enrollmentViewModel.getLPRefreshToken(appToken){it, token ->
            if (it.isSuccess) {
                Log.i("REQ_URL_FOREGROUND","LP access token refreshed")
                mSharedPrefUtil.putString("app_token",token?.atom_access_token)
            }else{
                Log.d("in service","not able to get token")

            }
            // Passing false asks the scheduler not to reschedule, and this runs after success and
            // failure alike.
            this.jobFinished(params, false);

        }
        // True keeps the job alive until jobFinished is called from the asynchronous callback.
        return true
    }

    private fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .enrollmentModule(EnrollmentModule())
            .build()
    }
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }
}
