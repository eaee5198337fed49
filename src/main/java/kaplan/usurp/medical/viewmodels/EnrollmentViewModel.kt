/*
 * Forwards enrollment, token, product-code and product-configuration requests to
 * RegisteredUserRepo and passes each repository callback result straight to the caller's callback.
 * Many of these methods also log the ServiceResponse after the callback has run. getAppToken is
 * the one method that can skip the repository: while GeneralUtil reports the stored token as
 * unexpired, it answers from the app_token preference. Repository disposables are released in
 * onCleared, and product configuration can also be observed through the repository's LiveData.
 */
package kaplan.usurp.medical.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.QbankStatusRequest
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.ProductCodesForUsmle
import kaplan.usurp.medical.model.ResponseModel.LPToken
import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse
import kaplan.usurp.medical.model.ResponseModel.SPRefreshToken
import kaplan.usurp.medical.model.ResponseModel.SPToken
import kaplan.usurp.medical.model.login.AppTokenResponse
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkResult
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

/**
 * The injected repository does all network and database work; every method here only delegates to
 * it.
 */
class EnrollmentViewModel @Inject constructor
    (private val mRegisteredUserRepository: RegisteredUserRepo) :
    ViewModel() {

    fun getHandShakingToken(enrollmentId: String?, callback: (ServiceResponse, UserTokenResponse?) -> Unit) {
        // The first two request values are fixed literals; only enrollmentId varies, and it may be
        // null.
        val userTokenRequest = UserTokenRequest("mobile", "ab", enrollmentId)
        mRegisteredUserRepository.getHandshakingToken(userTokenRequest) { mserviceResponse, mhandShakingTokenResponse ->
            callback.invoke(mserviceResponse, mhandShakingTokenResponse)
            // Logged after the callback returns, so a callback that throws skips this log line.
            Log.d("EnrollmentViewModel", "" + mserviceResponse)

        }
    }

    fun getOAuthUrl(callback: (ServiceResponse, LPgetURLResponse?) -> Unit) {
        mRegisteredUserRepository.getOauthUrl { mserviceResponse, mlpgetURLResponse ->
            callback.invoke(mserviceResponse, mlpgetURLResponse)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)

        }
    }

    // code reaches the repository unchanged; getSPToken follows the same pattern with its own
    // repository call.
    fun getLPToken(code: String,callback: (ServiceResponse, LPToken?) -> Unit) {
        mRegisteredUserRepository.getLPToken(code){ mserviceResponse, mlptoken ->
            callback.invoke(mserviceResponse,mlptoken)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)

        }
    }

    fun getSPToken(code: String,callback: (ServiceResponse, SPToken?) -> Unit) {
        mRegisteredUserRepository.getSPToken(code){ mserviceResponse, mlptoken ->
            callback.invoke(mserviceResponse,mlptoken)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)

        }
    }

    // Takes no token argument, unlike getLPRefreshToken, where the caller supplies the token.
    fun getSPRefreshToken(callback: (ServiceResponse, SPRefreshToken?) -> Unit){
        mRegisteredUserRepository.getSPRefreshToken {mserviceResponse, mSpreshToken ->
            callback.invoke(mserviceResponse,mSpreshToken)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)
        }
    }

    fun getLPRefreshToken(token:String,callback: (ServiceResponse, LPRefreshToken?) -> Unit){
        mRegisteredUserRepository.getLPRefreshToken(token){mserviceResponse,mlprefreshToken->
            callback.invoke(mserviceResponse,mlprefreshToken)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)
        }
    }

    fun getAppToken(callback: (ServiceResponse, AppTokenResponse?) -> Unit) {
        // The repository is called only when the stored token is reported expired; otherwise the
        // callback runs synchronously on the calling thread.
        if (GeneralUtil.isTokenExpired(KaplanApplication.applicationContext().mSharedPrefUtil)) {


            mRegisteredUserRepository.getAppToken { mserviceResponse, mappToken ->
                callback.invoke(mserviceResponse, mappToken)
                Log.d("EnrollmentViewModel", "" + mserviceResponse)

            }
        } else {
            // Success response paired with a new AppTokenResponse built from the stored app_token
            // preference, not from a server result.
            callback.invoke(
                ServiceResponse.getServiceResponseOnSuccess(),
                AppTokenResponse(KaplanApplication.applicationContext()
                    .mSharedPrefUtil.getString("app_token", ""))
            )
        }
    }

    fun getAppProductCodes(callback: (ServiceResponse, ProductCodesForUsmle?) -> Unit) {
        mRegisteredUserRepository.getAppProductCodes { mserviceResponse, mProductCodesForUsmle ->
            callback.invoke(mserviceResponse, mProductCodesForUsmle)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)
        }
    }

    // All four inputs go to the repository in order; unlike most wrappers here, this one logs
    // nothing.
    fun getProductConfig(
        businessName: String,
        programCode: String,
        productCode: String, params: EnrollmentResponse,
        callback: (ServiceResponse, ProductConfiguration?) -> Unit
    ) {
        mRegisteredUserRepository.getProductConfig(
            businessName,
            programCode,
            productCode,
            params
        ) { mserviceResponse, mproductConfiguration ->
            callback.invoke(mserviceResponse, mproductConfiguration)
        }
    }

    // Declared suspend, so it must be called from a coroutine; the CreateQuizViewModel is the only
    // input passed on.
    suspend fun getProductConfigUsingMcat(
        createQuizViewModel: CreateQuizViewModel,
        callback: (ServiceResponse, ProductConfiguration?) -> Unit
    ) {
        mRegisteredUserRepository.getProductConfigUsingMcat(createQuizViewModel) { mserviceResponse, mproductConfiguration ->
            callback.invoke(mserviceResponse, mproductConfiguration)
            Log.d("EnrollmentViewModel", "" + mserviceResponse)
        }
    }

    // The callback gets only the enrollment list, which may be null, with no ServiceResponse to
    // tell failure apart from an empty result.
    fun getEnrolmentsUsingLP(callback: ((List<EnrollmentAdminApi>?) -> Unit)){
        mRegisteredUserRepository.getEnrollmentsUsingAdmin { mEnrollmentsUsingAdmin ->
            callback.invoke(mEnrollmentsUsingAdmin)
        }
    }

    // The Boolean in this callback is non-nullable, unlike the result types of the other
    // callbacks.
    fun getVideoThroughSp(callback: (ServiceResponse, Boolean) -> Unit){
        mRegisteredUserRepository.getVideoThroughSp {mServiceResponse,mBoolean->
            callback.invoke(mServiceResponse,mBoolean)

        }
    }

    fun getQbankMarkCompleteStatus(callback: (ServiceResponse, String?) -> Unit){
        mRegisteredUserRepository.getQbankMarkCompleteStatus{mserviceResponse,msp_status->
            callback.invoke(mserviceResponse,msp_status)
        }
    }

    // The callback receives only the ServiceResponse, with no response body for the update.
    fun updateQbankMarkCompleteStatus(statusRequest: List<QbankStatusRequest>,callback: (ServiceResponse) -> Unit){
        mRegisteredUserRepository.updateQbankMarkCompleteStatus(statusRequest){mserviceResponse->
            callback.invoke(mserviceResponse)
        }
    }

    // The login result is typed Any?, so callers must cast it themselves.
    fun getSpLogin(items: EnrollmentResponse, callback: (ServiceResponse, Any?) -> Unit){
        mRegisteredUserRepository.getSpLogin(items){mserviceResponse, spLogin ->
            callback.invoke(mserviceResponse,spLogin)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // onCleared runs when the ViewModel's owner is finished for good; disposing here stops
        // repository subscriptions from outliving this ViewModel.
        mRegisteredUserRepository.disposeCompositeDisposable()
    }

    // Called directly by the caller at any time, separately from the cleanup in onCleared.
    fun cancelCall() {
        mRegisteredUserRepository.cancelCall()
    }

    fun deleteTaxonomyTableData() {
        mRegisteredUserRepository.deleteTaxonomyData()
    }

    // Returns the repository's LiveData object itself, so observers see whatever the repository
    // posts to it.
    fun getProductConfigLiveData(): LiveData<NetworkResult<ProductConfiguration>> {
        return mRegisteredUserRepository.productConfigResponseLiveData
    }
}
