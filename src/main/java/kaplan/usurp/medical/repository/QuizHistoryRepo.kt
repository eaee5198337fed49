/*
 * Wraps the quiz history service so that callers get the same callback shape whether they are
 * online or offline. Each method checks connectivity first. When connected, it forwards the
 * service's response and LiveData to the callback unchanged. When offline, the sequence lookups
 * report ServiceResponse.networkError with null data, while quiz history instead reads cached rows
 * from the local database.
 */
package kaplan.usurp.medical.repository


import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.QuizHistoryService
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuizHistoryRepo @Inject constructor(val mQuizHistoryService: QuizHistoryService, val mContext: KaplanApplication) {
    /**
     * Preferences helper built from the application context; only the offline history path reads
     * it, to get the stored enrollment id.
     */
    private var mSharedPrefUtil: SharedPreferencesUtil = SharedPreferencesUtil(
            KaplanApplication.applicationContext()
    )

    @Throws(Exception::class)
    suspend fun getQuizHistory(callback: (Any, MutableLiveData<List<HistoryModelData>>?) -> Unit) {

    if (NetworkUtil.isConnected(mContext)) {
        // Online, the service result is relayed as is, with no caching or transformation in this
        // repository.
        mQuizHistoryService.getQuizHistory { response, data -> callback(response, data) }
    } else {
        // Offline: serve the cached history of the current enrollment
        var enrollmentId: String =
                mSharedPrefUtil.getString("enrollment_id", null)
        var localdata = MutableLiveData<List<HistoryModelData>>()
        // The database query runs on the IO dispatcher, so postValue is used because LiveData's
        // setValue may only be called on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            localdata.postValue(
                    KaplanApplication.getDatabase().quizHistoryDao().getAllHistoryByEnrollment(
                            enrollmentId)
            )
            // Switches to Main so the callback runs on the UI thread; the status stays
            // networkError even though cached data is supplied.
            withContext(Dispatchers.Main) { callback(ServiceResponse.networkError, localdata) }
        }
    }
}

fun getSequence(callback: (ServiceResponse, MutableLiveData<QuizQuestionSetModel>?) -> Unit) {
    if (NetworkUtil.isConnected(mContext)) {
        mQuizHistoryService.getSequence { serviceResponse, data -> callback(serviceResponse, data) }
    } else {
        // Offline, no local fallback is tried for sequences, so the callback receives null data.
        callback(ServiceResponse.networkError, null)
    }
}

fun getSequenceNCLEX(callback: (ServiceResponse, MutableLiveData<QuizReviewModel>?) -> Unit) {
    if (NetworkUtil.isConnected(mContext)) {
        mQuizHistoryService.getSequenceNCLEX { serviceResponse, data ->
            callback(
                    serviceResponse,
                    data
            )
        }
    } else {
        callback(ServiceResponse.networkError, null)
    }
}

fun getSequenceNCLEXLightWeight(callback: (ServiceResponse, MutableLiveData<QuizReviewModelLightWeight>?) -> Unit) {
    if (NetworkUtil.isConnected(mContext)) {
        mQuizHistoryService.getSequenceNCLEXLightWeight { serviceResponse, data ->
            callback(serviceResponse, data)
        }
    } else {
        callback(ServiceResponse.networkError, null)
    }
}

/**
 * Passes disposal straight to the service; the repository holds no subscriptions of its own.
 */
fun disposeCompositeDisposable() {
    mQuizHistoryService.disposeCompositeDisposable()
}

@Throws(Exception::class)
fun getTaxonomyTypeNames(callback: (ServiceResponse, MutableLiveData<List<TaxonomyTypeDataModel>>?) -> Unit) {
    val serverData = MutableLiveData<List<TaxonomyTypeDataModel>>()
}
}
