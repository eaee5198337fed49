/*
 * Wraps QuizHistoryRepo calls for quiz history, question sequences and taxonomy names, and caches
 * the history and sequence results behind two flags. quizHistory, getSequence and getSequenceNCLEX
 * share isCallInProgress and isResponseReceived. While a fetch is running, each further call to
 * them returns without calling back. Once any of them succeeds, each answers from its own cached
 * field without fetching. refreshseq clears the cache flag and reInitProgress clears the
 * in-progress flag. getSequenceForAssignment, getSequenceNCLEXLightWeight and getTaxonomyTypeNames
 * ignore both flags and always call the repo.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.repository.QuizHistoryRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.NetworkUtil

class QuizHistoryViewModel @Inject constructor(private var mQuizHistoryRepo: QuizHistoryRepo, val mContext: KaplanApplication) : ViewModel() {

    private var mutableLiveData: MutableLiveData<List<HistoryModelData>>? = null
    private var mutableLiveSeqData: MutableLiveData<QuizQuestionSetModel>? = null
    private var mutableLiveSeqDataNCLEX: MutableLiveData<QuizReviewModel>? = null
    private var mutableLiveSeqDataNCLEXLightWeight: MutableLiveData<QuizReviewModelLightWeight>? = null
    private lateinit var mutableLiveContentModel: MutableLiveData<ContentModel?>
    private var isCallInProgress = false
    private var isResponseReceived = false
    /**
     * These prebuilt responses are handed back on cache hits, so a cached answer looks like either
     * a fresh success or a connectivity error.
     */
    private val serviceResponse: ServiceResponse = ServiceResponse.getServiceResponseOnSuccess()
    private val networkError: ServiceResponse = ServiceResponse.getNetworkError()


    suspend fun quizHistory(callback: (Any, MutableLiveData<List<HistoryModelData>>?) -> Unit) {

        if (!isCallInProgress) {
            if (!isResponseReceived) {
                mutableLiveData = MutableLiveData()
                isCallInProgress = true
                mQuizHistoryRepo.getQuizHistory { response, data ->
                    mutableLiveData = data
                    // && binds tighter than ||, so success here is either a ServiceResponse with
                    // isSuccess or a Boolean true; any other result leaves the cache flag clear,
                    // so the next call fetches again.
                    if(response is ServiceResponse && response.isSuccess || response is Boolean && response){
                        isResponseReceived = true
                    }
                    isCallInProgress = false
                    callback(response, mutableLiveData)

                }
            } else {
                // A cache hit still checks connectivity: offline callers get networkError, but
                // they still receive the previously loaded data.
                if (NetworkUtil.isConnected(mContext)) {
                    callback(serviceResponse, mutableLiveData)
                } else {
                    callback(networkError, mutableLiveData)
                }
            }
        }
    }

    /**
     * Only the flag is cleared; the cached LiveData fields stay until the next fetch replaces
     * them.
     */
    fun refreshseq() {
        isResponseReceived = false
    }

    fun reInitProgress() {
        isCallInProgress = false
    }

    fun getSequence(callback: (ServiceResponse, MutableLiveData<QuizQuestionSetModel>?) -> Unit) {
        if (!isCallInProgress) {
            if (!isResponseReceived) {
                mutableLiveSeqData = MutableLiveData()
                isCallInProgress = true
                mQuizHistoryRepo.getSequence { response, data ->
                    mutableLiveSeqData = data
                    // As in quizHistory, only a successful response marks the sequence as
                    // cached.
                    if (response.isSuccess) {
                        isResponseReceived = true
                    }
                    isCallInProgress = false
                    callback(response, mutableLiveSeqData)
                }
            } else {
                // On a cache hit this always reports success and, unlike quizHistory, makes no
                // connectivity check.
                callback(serviceResponse, mutableLiveSeqData)

            }
        }
    }


    /**
     * Fetches every time regardless of the flags, but overwrites the same mutableLiveSeqData that
     * getSequence serves on cache hits.
     */
    fun getSequenceForAssignment(callback: (ServiceResponse, MutableLiveData<QuizQuestionSetModel>?) -> Unit) {
        mQuizHistoryRepo.getSequence { response, data ->
            mutableLiveSeqData = data
            callback(response, mutableLiveSeqData)
        }
    }

    fun getSequenceNCLEX(callback: (ServiceResponse, MutableLiveData<QuizReviewModel>?) -> Unit) {
        if (!isCallInProgress) {
            if (!isResponseReceived) {
                mutableLiveSeqDataNCLEX = MutableLiveData()
                isCallInProgress = true
                mQuizHistoryRepo.getSequenceNCLEX { response, data ->
                    mutableLiveSeqDataNCLEX = data
                    if (response.isSuccess) {
                        isResponseReceived = true
                    }
                    isCallInProgress = false
                    callback(response, mutableLiveSeqDataNCLEX)
                }
            } else {
                callback(serviceResponse, mutableLiveSeqDataNCLEX)
            }
        }
    }

    fun getSequenceNCLEXLightWeight(callback: (ServiceResponse, MutableLiveData<QuizReviewModelLightWeight>?) -> Unit) {
        mQuizHistoryRepo.getSequenceNCLEXLightWeight { response, data ->
            mutableLiveSeqDataNCLEXLightWeight = data
            callback(response, mutableLiveSeqDataNCLEXLightWeight)
        }
    }
    /**
     * Asks the repo to dispose its pending work once this ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mQuizHistoryRepo.disposeCompositeDisposable()
    }

    /**
     * Hands the repo's LiveData straight to the caller; nothing is cached or stored here.
     */
    fun getTaxonomyTypeNames(callback: (ServiceResponse, MutableLiveData<List<TaxonomyTypeDataModel>>?) -> Unit) {
        mQuizHistoryRepo.getTaxonomyTypeNames { response, data ->
            callback(response, data)
        }
    }


}
