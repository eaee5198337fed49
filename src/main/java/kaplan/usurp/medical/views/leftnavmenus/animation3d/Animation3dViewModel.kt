/*
 * Fetches the content list through the repository and keeps the result in a LiveData, so later
 * calls answer from memory without a new request. onCleared releases the repository's
 * subscriptions.
 */
package kaplan.usurp.medical.views.leftnavmenus.animation3d

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.Biodigital.BioDigitalResponse
import kaplan.usurp.medical.repository.Animation3dRepo
import kaplan.usurp.medical.services.base.ServiceResponse

class Animation3dViewModel @Inject constructor(
    private val mRepo: Animation3dRepo, val mContext: KaplanApplication
) : ViewModel() {

    /**
     * Null until the first request; its value stays null until the repository answers.
     */
    private var mutableLiveDigitalList: MutableLiveData<BioDigitalResponse>? = null

    fun getContentList(callback: (ServiceResponse, BioDigitalResponse?) -> Unit) {
        // Serve the cached result if it was already loaded
        if (mutableLiveDigitalList != null && mutableLiveDigitalList!!.value != null) {
            // A cache hit always reports success.
            callback(ServiceResponse.serviceResponseOnSuccess, mutableLiveDigitalList!!.value)
            return
        }
        // A new holder is made whenever nothing is cached, so a second call made before the first
        // answer starts another fetch.
        mutableLiveDigitalList = MutableLiveData()
        mRepo.fetchBioDigitalContent { responseType, bioResponse ->
            mutableLiveDigitalList!!.value = bioResponse
            callback(responseType, bioResponse)
        }
    }

    override fun onCleared() {
        super.onCleared()
        mRepo.disposeCompositeDisposable()
    }

}
