/*
 * Holds the state of a quiz performance screen in a ViewModel, so it outlives configuration
 * changes of the screen that uses it. Three data streams each have their own LiveData slot,
 * response objects and paired flags for response received and call in progress. The main stream's
 * members are also exposed as protected fields for subclasses. View state such as expansion, the
 * selected topic, the selected index, tooltip visibility and texts is stored here for the screen
 * to restore. The repository is used only to fetch taxonomy type names and to dispose its
 * subscriptions when the ViewModel is cleared.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_performance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ClientNeedsModelItem
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.QuizResultPerformance
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.repository.PerformanceRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import torneria.GetAllPerformanceStatDataForUI

/**
 * The repository is nullable, so every use goes through a safe call: with a null repository,
 * clearing does nothing and getTaxonomyTypeNames never invokes its callback.
 */
abstract class QuizPerformanceViewModelBase(
    private var mPerformanceRepo: PerformanceRepo?,
    private val mContext: KaplanApplication
) : ViewModel() {

    @JvmField protected var mutableLiveData: MutableLiveData<List<PerformanceData>>? = null
    /**
     * The LiveData slots start null and nothing in this class creates them, so each getter returns
     * null until its setter has been called.
     */
    private var mutableLiveData_Main: MutableLiveData<List<ClientNeedsModelItem>>? = null
    private var mutableLiveData_recentQuiz: MutableLiveData<List<QuizResultPerformance>>? = null
    /**
     * Fetched once at construction, so each getter returns the same reference on every call.
     */
    @JvmField protected val serviceResponse: ServiceResponse = ServiceResponse.getServiceResponseOnSuccess()
    private val serviceResponse_recentQuiz: ServiceResponse = ServiceResponse.getServiceResponseOnSuccess()
    @JvmField protected val networkError: ServiceResponse = ServiceResponse.getNetworkError()
    private val networkError_recentQuiz: ServiceResponse = ServiceResponse.getNetworkError()
    /**
     * The flags come in pairs per stream (main, recent quiz, stats) and change only through their
     * setters, so callers must set and reset them around each request.
     */
    @JvmField protected var isResponseRecived = false
    private var isResponseRecived_recentQuiz = false
    private var isResponseRecived_Stats = false
    @JvmField protected var isCallInProgress = false
    private var isCallInProgress_recentQuiz = false
    private var isCallInProgress_Stats = false
    private var isOverallQBankExpanded = false
    private var isTopicDetailsOpened = false
    private var topicSelectedDetails: GetAllPerformanceStatDataForUI? = null
    /**
     * Starts at 0, so before any selection the saved index is the first item.
     */
    private var lastItemSelected = 0
    private var isTooltipShowing = false
    private var headerText: String? = null
    private var infoText: String? = null

    fun getMutableLiveData(): MutableLiveData<List<PerformanceData>>? = mutableLiveData
    fun setMutableLiveData(mutableLiveData: MutableLiveData<List<PerformanceData>>?) {
        this.mutableLiveData = mutableLiveData
    }

    fun getMutableLiveData_Main(): MutableLiveData<List<ClientNeedsModelItem>>? = mutableLiveData_Main
    fun setMutableLiveData_Main(mutableLiveData_Main: MutableLiveData<List<ClientNeedsModelItem>>?) {
        this.mutableLiveData_Main = mutableLiveData_Main
    }

    fun getMutableLiveData_recentQuiz(): MutableLiveData<List<QuizResultPerformance>>? = mutableLiveData_recentQuiz
    fun setMutableLiveData_recentQuiz(mutableLiveData_recentQuiz: MutableLiveData<List<QuizResultPerformance>>?) {
        this.mutableLiveData_recentQuiz = mutableLiveData_recentQuiz
    }

    fun getServiceResponse(): ServiceResponse = serviceResponse
    fun getServiceResponse_recentQuiz(): ServiceResponse = serviceResponse_recentQuiz
    fun getNetworkError(): ServiceResponse = networkError
    fun getNetworkError_recentQuiz(): ServiceResponse = networkError_recentQuiz

    fun isResponseRecived(): Boolean = isResponseRecived
    fun setResponseRecived(isResponseRecived: Boolean) {
        this.isResponseRecived = isResponseRecived
    }

    fun isResponseRecived_recentQuiz(): Boolean = isResponseRecived_recentQuiz
    fun setResponseRecived_recentQuiz(isResponseRecived_recentQuiz: Boolean) {
        this.isResponseRecived_recentQuiz = isResponseRecived_recentQuiz
    }

    fun isResponseRecived_Stats(): Boolean = isResponseRecived_Stats
    fun setResponseRecived_Stats(isResponseRecived_Stats: Boolean) {
        this.isResponseRecived_Stats = isResponseRecived_Stats
    }

    fun isCallInProgress(): Boolean = isCallInProgress
    fun setCallInProgress(isCallInProgress: Boolean) {
        this.isCallInProgress = isCallInProgress
    }

    fun isCallInProgress_recentQuiz(): Boolean = isCallInProgress_recentQuiz
    fun setCallInProgress_recentQuiz(isCallInProgress_recentQuiz: Boolean) {
        this.isCallInProgress_recentQuiz = isCallInProgress_recentQuiz
    }

    fun isCallInProgress_Stats(): Boolean = isCallInProgress_Stats
    fun setCallInProgress_Stats(isCallInProgress_Stats: Boolean) {
        this.isCallInProgress_Stats = isCallInProgress_Stats
    }

    fun isOverallQBankExpanded(): Boolean = isOverallQBankExpanded
    fun setOverallQBankExpanded(isOverallQBankExpanded: Boolean) {
        this.isOverallQBankExpanded = isOverallQBankExpanded
    }

    fun isTopicDetailsOpened(): Boolean = isTopicDetailsOpened
    fun setTopicDetailsOpened(isTopicDetailsOpened: Boolean) {
        this.isTopicDetailsOpened = isTopicDetailsOpened
    }

    fun getTopicSelectedDetails(): GetAllPerformanceStatDataForUI? = topicSelectedDetails
    fun setTopicSelectedDetails(topicSelectedDetails: GetAllPerformanceStatDataForUI?) {
        this.topicSelectedDetails = topicSelectedDetails
    }

    fun getLastItemSelected(): Int = lastItemSelected
    fun setLastItemSelected(lastItemSelected: Int) {
        this.lastItemSelected = lastItemSelected
    }

    fun isTooltipShowing(): Boolean = isTooltipShowing
    fun setTooltipShowing(isTooltipShowing: Boolean) {
        this.isTooltipShowing = isTooltipShowing
    }

    fun getHeaderText(): String? = headerText
    fun setHeaderText(headerText: String?) {
        this.headerText = headerText
    }

    fun getInfoText(): String? = infoText
    fun setInfoText(infoText: String?) {
        this.infoText = infoText
    }

    /**
     * Disposes the repository's subscriptions once the ViewModel is cleared, so pending requests
     * stop delivering results to a finished screen.
     */
    override fun onCleared() {
        super.onCleared()
        mPerformanceRepo?.disposeCompositeDisposable()
    }

    /**
     * Passes the repository's response and LiveData to the callback unchanged; the LiveData
     * argument may be null.
     */
    fun getTaxonomyTypeNames(callback: (ServiceResponse, MutableLiveData<List<TaxonomyTypeDataModel>>?) -> Unit) {
        mPerformanceRepo?.getTaxonomyTypeNames { serviceResponse, data ->
            callback(serviceResponse, data)
        }
    }
}
