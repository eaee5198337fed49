/*
 * Repository for free-trial sign-up that checks network connectivity before each call to
 * TryForFreeService and forwards the service's results. When offline, callbacks get
 * ServiceResponse.networkError with null data. Successful results come back wrapped in
 * MutableLiveData. Cleanup of the service's subscriptions is delegated through
 * disposeCompositeDisposable.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentResponse
import kaplan.usurp.medical.model.login.TryForFreeRegRequest
import kaplan.usurp.medical.model.login.TryForFreeRegResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.TryForFreeService
import kaplan.usurp.medical.utils.NetworkUtil

class TryForFreeRepo @Inject constructor(
    val mTryForFreeService: TryForFreeService,
    val mContext: KaplanApplication
) {

    /**
     * Creates the trial user account. Both callback arguments are nullable, so callers must handle
     * null for each.
     */
    fun createUserAccount(
        userAccountReq: TryForFreeRegRequest,
        callback: (serviceRsponse: ServiceResponse?, data: MutableLiveData<TryForFreeRegResponse>?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTryForFreeService.createUserAccount(userAccountReq) { serviceRsponse, data ->
                callback(serviceRsponse, data)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Enrolls the user name in the chosen trial product. Unlike account creation, it also passes
     * the application context to the service.
     */
    fun getSalesForceEnrollment(
        userName: String, freeTrialSelected: FreeTrialProducts,
        callback: (serviceRsponse: ServiceResponse?, data: MutableLiveData<TryForFreeEnrollmentResponse>?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTryForFreeService.createSalesForceToken(userName, freeTrialSelected, mContext) { serviceResponse, data ->
                callback(serviceResponse, data)
            }
        else {
            callback(ServiceResponse.networkError, null)
        }
    }

    /**
     * Only forwards to the service's disposal method. This repository holds no subscriptions of
     * its own.
     */
    fun disposeCompositeDisposable() {
        mTryForFreeService.disposeCompositeDisposable()
    }

}
