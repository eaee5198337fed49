/*
 * Loads BioDigital animation content, either from the local database cache or from the server
 * through BiodigitalService. fetchBioDigitalContent goes to the server when the "isNewEnrollment"
 * preference is set or the cached list is empty, and otherwise returns the cached rows.
 * getBioContent calls the service, replaces the cached table with the response in one transaction,
 * clears the flag, and forwards the response to the caller.
 */
package kaplan.usurp.medical.repository

import dorvotor.BioDigital
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.Biodigital.BioDigitalResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.BiodigitalService
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Repository class for Biodigital. Inject the BiodigitalService for api calling.
 *
 */
class Animation3dRepo @Inject
constructor(val mService: BiodigitalService, val mContext: KaplanApplication) {

    // When offline, the callback gets networkError and null. A cache hit is reported as
    // serviceResponseOnSuccess, and every other path forwards the service's own response.
    fun fetchBioDigitalContent(callback: (ServiceResponse, BioDigitalResponse?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            val sharedPreference = SharedPreferencesUtil(KaplanApplication.applicationContext())
            // A missing flag reads as false, so the cache is tried unless an enrollment change set
            // the flag.
            if (sharedPreference.getBoolean("isNewEnrollment", false)) {
                getBioContent(callback)
            } else {
                GlobalScope.async(Dispatchers.IO) {
                    KaplanApplication.database.apply {
                        val bioDigitalResponse = BioDigitalResponse()
                        // A null list fails the isEmpty check below, so it is delivered as a
                        // success with a null contentList.
                        bioDigitalResponse.contentList = KaplanApplication.enrollmentQueries.getAllContentFromBioDigital().executeAsList()
                        // Nothing cached locally yet, so load it from the server
                        if (bioDigitalResponse.contentList?.isEmpty() == true) {
                            getBioContent(callback)
                        } else {
                            // The cache path switches to Main before the callback; the server path
                            // calls back from the service's callback without switching.
                            withContext(Dispatchers.Main) {
                                callback(ServiceResponse.serviceResponseOnSuccess, bioDigitalResponse)
                            }
                        }
                    }
                }
            }
        } else {
            callback(ServiceResponse.networkError, null)
        }
    }

    private fun getBioContent(callback: (ServiceResponse, BioDigitalResponse?) -> Unit) {
        mService.getDigitalAnimationContent { serviceResponse, bioDigitalResponse ->
            GlobalScope.async(Dispatchers.IO) {
                KaplanApplication.database.apply {
                    // Replace the cached content with the server's list
                    KaplanApplication.enrollmentQueries.transaction {
                        // The delete runs even when the response is null, which leaves the table
                        // empty.
                        KaplanApplication.enrollmentQueries.deleteBioDigital()
                        bioDigitalResponse?.let {
                            bioDigitalResponse.contentList?.let { contentList ->
                                for (contentObj: BioDigital in contentList) {
                                    KaplanApplication.enrollmentQueries.insertBioDigital(contentObj.uid, contentObj.content_url,
                                            contentObj.content_title, contentObj.content_thumbnail_url)
                                }
                            }
                        }
                    }
                    val sharedPreference = SharedPreferencesUtil(KaplanApplication.applicationContext())
                    // The flag is cleared whatever serviceResponse reported, so the next fetch
                    // reads the cache.
                    sharedPreference.putBoolean("isNewEnrollment", false)
                }
            }
            // This runs right after the write coroutine is launched, not after it completes.
            callback(serviceResponse, bioDigitalResponse)
        }
    }

    fun disposeCompositeDisposable() {
        // Disposal is delegated to the service.
        mService.disposeCompositeDisposable()
    }
}
