/*
 * Abstract base for performance data services. It holds the API clients and scheduler provider
 * passed in by subclasses, plus LiveData holders that observers read. Subscriptions are collected
 * in one CompositeDisposable, which callers empty through disposeCompositeDisposable. The three
 * getters expose privately held holders only as read-only LiveData.
 */
package kaplan.usurp.medical.services.kaptest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

import kaplan.usurp.medical.model.ClientNeedsModelItem
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.PerformanceStatsModel
import kaplan.usurp.medical.model.QuizResultPerformance
import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

abstract class PerformanceServiceBase(mKaptestAtomClient: KaptestAtomPerformanceApiClient,
                                      mRxSchedulerProvider: RxSchedulerProvider,
                                      mLPAtomClient: LPAtomClient)  :
    KaplanBaseDataService() {

    // ApiClient for fetching data
     var mKaptestAtomClient: KaptestAtomPerformanceApiClient = mKaptestAtomClient;
     var mRxSchedulerProvider: RxSchedulerProvider = mRxSchedulerProvider;
    var mLPAtomClient: LPAtomClient = mLPAtomClient
     /**
      * Starts null and nothing here assigns it, so every use must handle null.
      */
     var mSharedPrefUtil: SharedPreferencesUtil? = null;
    // LiveData Wrapper for data
     private val _data by lazy{ MutableLiveData<List<PerformanceData>>()}
     private val _isInProgress by lazy{MutableLiveData<Boolean>()}
     private val _isError by lazy{MutableLiveData<Boolean>()}
    val mCompositeDisposable = CompositeDisposable()
    val mutableLiveDataNclex = MutableLiveData<List<ClientNeedsModelItem>>()
    /**
     * Starts with an empty list, while the other public holders start with no value, so observers
     * of this one are called at once.
     */
    val mutableLiveData : MutableLiveData<List<PerformanceData>> = MutableLiveData(emptyList())
    val mutableLiveData_recentQuiz: MutableLiveData<List<QuizResultPerformance>> = MutableLiveData()
    val mutableLiveData_Stats : MutableLiveData<List<PerformanceStatsModel>> = MutableLiveData()
     fun disposeCompositeDisposable() {
        // clear() disposes every held subscription but leaves the container usable, so subclasses
        // can keep adding to it afterwards.
        mCompositeDisposable.clear()
    }

    fun getData(): LiveData<List<PerformanceData>> {

        // Returned as LiveData, so callers cannot set or post values.
        return _data
    }

    fun isInProgress(): LiveData<Boolean> {

        return _isInProgress
    }

    fun isError(): LiveData<Boolean> {

        return _isError
    }

}
