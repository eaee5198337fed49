package kaplan.usurp.medical.views.leftnavmenus.quiz_performance

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.repository.PerformanceRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.NetworkUtil

/**
 * Shares its in-progress flag, cached flag and response objects with the base class.
 */
class QuizPerformanceViewModel @Inject constructor(private var mPerformanceRepo: PerformanceRepo?, private val mContext: KaplanApplication) : QuizPerformanceViewModelBase(mPerformanceRepo, mContext) {

    fun getPerformanceViewModel(receipeTypes: List<String>, callback: (Any, MutableLiveData<List<PerformanceData>>?) -> Unit) {
        // A request made while one is running is dropped and its callback never runs.
        if (isCallInProgress == false) {
            if (isResponseRecived == false) {
                mutableLiveData = MutableLiveData()
                isCallInProgress = true
                mPerformanceRepo?.getPerformance { response, data ->
                    mutableLiveData = data
                    // Only success marks the performance data as cached; failures are fetched
                    // again on the next call.
                    if(response is ServiceResponse && response.isSuccess || response is Boolean && response){
                        isResponseRecived = true
                    }
                    isCallInProgress = false

                    callback(response, mutableLiveData)
                }
            } else {

                // For cached data the connectivity check only decides whether success or a network
                // error is reported with it.
                if (NetworkUtil.isConnected(mContext)) {
                    callback(serviceResponse, mutableLiveData)
                } else {
                    callback(networkError, mutableLiveData)
                }
            }
        }
    }
}
