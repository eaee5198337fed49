/*
 * Runs as a scheduled Android job that fetches a handshaking token for the stored "enrollment_id"
 * and saves its token and timestamp under "app_token" and "app_token_timestamp". The callback
 * reads both values from KaptestToken.handshakingToken rather than from its own response argument,
 * and ends the job whether the request succeeded or not.
 */
package kaplan.usurp.medical.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

import javax.inject.Inject

import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel

class RefreshTokenService : JobService() {

    private var applicationComponent: ApplicationComponent? = null

    @Inject
    lateinit var enrollmentViewModel : EnrollmentViewModel

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    override fun onStartJob(params: JobParameters?): Boolean {
        if(applicationComponent==null){
            applicationComponent=initApplicationComponent()
            // Injection sits inside the null check, so it happens only when this service instance
            // first builds its component.
            applicationComponent?.inject(this@RefreshTokenService)
        }

        mSharedPrefUtil= SharedPreferencesUtil(applicationContext)
        val enrollmentId:String= mSharedPrefUtil.getString("enrollment_id",null)

        enrollmentViewModel.getHandShakingToken(enrollmentId){it, response ->
            if (it.isSuccess) {
                mSharedPrefUtil.putString("app_token",KaptestToken.handshakingToken?.token)
                mSharedPrefUtil.putString("app_token_timestamp",KaptestToken.handshakingToken?.timestamp)

            }else{
                Log.d("RefreshTokenJobService","Not able to get token")

            }
            // False means no reschedule, for both the success and the failure branch.
            this.jobFinished(params, false);

        }

        // True tells the system the work continues until jobFinished is called.
        return true

    }

    private fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .enrollmentModule(EnrollmentModule())
            .build()
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning true asks the scheduler to retry the job if it is stopped before finishing.
        return true
    }
}
