/*
 * Sends a forgot-password request for an email through KaptestForgotApiClient on the io scheduler
 * and reports the outcome to the caller's callback on the main scheduler. The subscription is held
 * in a CompositeDisposable that disposeCompositeDisposable clears.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kaplan.usurp.medical.model.login.ForgotPasswordRequest
import kaplan.usurp.medical.model.login.ForgotPasswordResponse
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider

class ForgotPasswordService @Inject constructor(
    private val mKaptestForgotApiClient: KaptestForgotApiClient,
    private val mRxSchedulerProvider: RxSchedulerProvider
) : KaplanBaseDataService() {
    private val mCompositeDisposable = CompositeDisposable()
    fun getForgotPassword(
        registereUserEmail: String,
        callback: (ServiceResponse, ForgotPasswordResponse?) -> Unit
    ) {
        // The email is wrapped unchanged in the request body; no format check is made here.
        val forgotPasswordRequest: ForgotPasswordRequest =
            ForgotPasswordRequest(registereUserEmail)
        val disposable =
            mKaptestForgotApiClient.forgotPassword(forgotPasswordRequest)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback.invoke(getServiceResponseOnSuccess(), response)
                }, { e ->
                    Log.d("", "Api call failed " + e)
                    // On failure the error is logged with an empty tag, and the callback receives
                    // a null response alongside the failure ServiceResponse.
                    callback.invoke(getServiceResponseOnFailure("Forgot Password ", e), null)
                })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Clearing stops a pending reset callback, while the service can still start new requests
     * afterwards.
     */
    fun disposeCompositeDisposable() {
        mCompositeDisposable.clear()
    }
}
