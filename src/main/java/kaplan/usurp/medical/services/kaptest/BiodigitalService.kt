/*
 * Fetches BioDigital content for a stored collection and reports the outcome through a
 * caller-supplied callback. The request runs on the io scheduler and the callback on the main
 * scheduler. Each subscription is held until disposeCompositeDisposable clears it.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.Biodigital.BioDigitalResponse
import kaplan.usurp.medical.services.apiClient.BioDigitalClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

class BiodigitalService @Inject constructor(private var mClient: BioDigitalClient,
                                            private var mRxSchedulerProvider: RxSchedulerProvider
) : KaplanBaseDataService() {
    private var mSharedPrefUtil: SharedPreferencesUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
    private val mCompositeDisposable = CompositeDisposable()


    fun getDigitalAnimationContent(callback: (ServiceResponse, BioDigitalResponse?) -> Unit) {

        // Falls back to "Medical" when no collection name has been stored.
        val collectionName = mSharedPrefUtil.getString("collection_name", "Medical")
        // A missing token is passed to the client as null.
        val appToken = mSharedPrefUtil.getString("app_token", null)
        val disposable = mClient.getContentUrl(appToken, collectionName)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(
                        {
                            callback(getServiceResponseOnSuccess(), BioDigitalResponse(it))
                        },
                        {
                            Log.d("", "Api call failed $it")
                            // On error the callback gets a failure response tagged with this label
                            // and null content, so callers must handle a null second argument.
                            callback(getServiceResponseOnFailure("GET BIO-DIGITAL CONTENT LIST", it), null)
                        }
                )
        // Keeping the subscription lets the owner cancel an in-flight request, so the callback
        // never fires after disposal.
        mCompositeDisposable.add(disposable)
    }

    fun disposeCompositeDisposable() {
        // clear disposes current subscriptions but keeps the container usable, so later fetches
        // still work.
        mCompositeDisposable.clear()
    }


}
