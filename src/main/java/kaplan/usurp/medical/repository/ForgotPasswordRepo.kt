/*
 * Requests a password-reset response for an email through ForgotPasswordService, but only when
 * NetworkUtil reports a connection. Otherwise the callback gets ServiceResponse.networkError and
 * null right away.
 */
package kaplan.usurp.medical.repository

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.login.ForgotPasswordResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.ForgotPasswordService
import kaplan.usurp.medical.utils.NetworkUtil

class ForgotPasswordRepo @Inject constructor(val mForgotPasswordService: ForgotPasswordService, val mContext: KaplanApplication) {

    /**
     * userEmail is forwarded unchanged; no format or emptiness check happens before the request.
     */
    fun getForgotPasswordResponse(userEmail: String, callback: (ServiceResponse, ForgotPasswordResponse?) -> Unit) {
        if(NetworkUtil.isConnected(mContext)){
            mForgotPasswordService.getForgotPassword(userEmail){ serviceRsponse, forgotPasswordResponse ->
                callback.invoke(serviceRsponse, forgotPasswordResponse)
            }
        }else{
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun disposeCompositeDisposable() = mForgotPasswordService.disposeCompositeDisposable()
}
