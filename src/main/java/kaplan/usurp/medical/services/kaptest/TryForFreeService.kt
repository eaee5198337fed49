/*
 * Runs the two network steps of free-trial sign-up as RxJava chains that work on the io scheduler
 * and report on the main scheduler through callbacks. On success each call wraps the result in a
 * new MutableLiveData and passes a success ServiceResponse. On failure it passes a failure
 * ServiceResponse and null data. Both calls put their subscription in one shared
 * CompositeDisposable, so disposeCompositeDisposable() stops every pending call at once.
 */
package kaplan.usurp.medical.services.kaptest

import android.content.Context

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.model.login.FreeTrialsConfig
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentRequest
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentResponse
import kaplan.usurp.medical.model.login.TryForFreeRegRequest
import kaplan.usurp.medical.model.login.TryForFreeRegResponse
import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.BaseUrlUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider

/**
 * Free-trial sign-up: registers the account, then takes a Salesforce token and enrolls the new
 * student in the chosen trial product.
 */
class TryForFreeService @Inject constructor(
    private val mKaptestTryForFreeClient: KaptestTryForFreeClient,
    private val mSalesForceTokenClient: SalesForceTokenClient,
    private val mSalesForceEnrollmentClient: SalesForceEnrollmentClient,
    private val mBaseUrlUtil: BaseUrlUtil,
    private val mRxSchedulerProvider: RxSchedulerProvider
) : KaplanBaseDataService() {

    private val mCompositeDisposable = CompositeDisposable()

    fun createUserAccount(request: TryForFreeRegRequest,
                          callback: (ServiceResponse?, MutableLiveData<TryForFreeRegResponse>?) -> Unit) {
        // The failure label passed to getServiceResponseOnFailure names this step. Callers get
        // null data on failure and must check the ServiceResponse before reading the LiveData.
        val disposable = mKaptestTryForFreeClient.registerUser(request)
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({ response -> callback(getServiceResponseOnSuccess(), MutableLiveData(response)) },
                { error -> callback(getServiceResponseOnFailure("Create free trial account", error), null) })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Takes the Salesforce token with the configured credentials, then sends the trial enrollment
     * of userName for the product with that token.
     */
    fun createSalesForceToken(userName: String, product: FreeTrialProducts, context: Context,
                              callback: (ServiceResponse?, MutableLiveData<TryForFreeEnrollmentResponse>?) -> Unit) {
        // The credentials are read from a new config object on every call and only passed on as a
        // map to the token client.
        val config = FreeTrialsConfig.SalesforceAuthConfig()
        val params = mapOf(
            "grant_type" to config.grantType,
            "client_id" to config.clientId,
            "client_secret" to config.clientSecret,
            "username" to config.username,
            "password" to config.password
        )
        // The two empty strings are positional arguments of create(). A null programName is sent
        // as an empty string, and sku is sent as its toString() text.
        val request = TryForFreeEnrollmentRequest.create(userName, "", "",
            product.programName.orEmpty(), product.sku.toString())
        // flatMap makes enrollment wait for the token. The header value is token_type, a space,
        // then access_token: type "Bearer" and token "xyz" give "Bearer xyz". If the token call
        // fails, enroll is never called and the error callback gets the token error.
        val disposable = mSalesForceTokenClient.salesForceTokenClient(params)
            .flatMap { token ->
                mSalesForceEnrollmentClient.enroll("${token.token_type} ${token.access_token}", request)
            }
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({ response -> callback(getServiceResponseOnSuccess(), MutableLiveData(response)) },
                { error -> callback(getServiceResponseOnFailure("Free trial enrollment", error), null) })
        mCompositeDisposable.add(disposable)
    }

    fun disposeCompositeDisposable() {
        // clear() disposes the pending calls but leaves the container open. After dispose(), every
        // later add() would dispose its subscription at once, and a retried sign-up would never
        // call back.
        mCompositeDisposable.clear()
    }
}
