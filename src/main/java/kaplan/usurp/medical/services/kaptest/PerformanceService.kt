/*
 * Fetches per-topic difficulty performance stats for the stored enrollment and passes them to a
 * callback supplied by the caller. getPerformanceDifficultStats reads every taxonomy item name
 * from the local quiz database on an IO coroutine. It then switches to the main thread, builds a
 * request and calls getResponse, adding the returned subscription to the shared
 * mCompositeDisposable. getResponse calls the API with the app token and enrollment id, converts
 * the body to a PerformanceData list, tags each entry with an id taken from the response URL,
 * publishes the list to the shared mutableLiveData, replaces the stored rows and then invokes the
 * callback on the main thread. Failures reach the callback with null instead of LiveData.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.PerformanceRequest
import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

import retrofit2.HttpException

import torneria.Taxonomyitem

class PerformanceService @Inject constructor(mKaptestAtomClient: KaptestAtomPerformanceApiClient, mRxSchedulerProvider: RxSchedulerProvider, mLPAtomClient: LPAtomClient): PerformanceServiceBase(mKaptestAtomClient, mRxSchedulerProvider, mLPAtomClient) {

    fun getPerformanceDifficultStats(callback: (ServiceResponse, MutableLiveData<List<PerformanceData>>?) -> Unit)
    {
        // The preferences helper is rebuilt on every call, and handshakingToken reads from it, so
        // it must be set before getResponse runs.
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        val enrollmentId = mSharedPrefUtil?.getString("enrollment_id", null)
        // The list is filled on the IO coroutine and read only after withContext switches to Main,
        // so the two steps never overlap.
        var subCodeList: ArrayList<String> = ArrayList()
        var taxonomyNameDataModels: List<Taxonomyitem>
        GlobalScope.launch(Dispatchers.IO) {
            taxonomyNameDataModels =
                KaplanApplication.quizQueries.getAllTaxonomyItem().executeAsList()
            // An empty taxonomy table still sends a request, with an empty code list.
            if (taxonomyNameDataModels.isNotEmpty()) {
                for (taxonomy in taxonomyNameDataModels) {
                    subCodeList.add(taxonomy.name)
                }
            }
            withContext(Dispatchers.Main) {
                val performanceRequest = PerformanceRequest(subCodeList)
                getResponse(
                    performanceRequest,
                    enrollmentId,
                    callback,
                    "Get Performance stats"
                )?.let { mCompositeDisposable.add(it) }
            }
        }

    }

    /**
     * Returns the subscription's Disposable so the caller can add it to mCompositeDisposable and
     * cancel the call with the rest.
     */
    fun getResponse(
    performanceRequest: PerformanceRequest,
    enrollmentId: String?,
    callback: (ServiceResponse, MutableLiveData<List<PerformanceData>>?) -> Unit,
    action: String
    ) = mKaptestAtomClient.getPerformanceDifficultyStats(
        handshakingToken,
        performanceRequest,
        enrollmentId
    )
        .subscribeOn(mRxSchedulerProvider.io())
        .observeOn(mRxSchedulerProvider.main())
        .subscribe(
            {
                val serviceResponse = serviceResponseOnSuccess
                var eid: String? = null

                if (it.isSuccessful && it.body() != null) {
                    val gson = Gson()
                    // The body is serialized back to JSON and re-parsed with a TypeToken, so it is
                    // read as a typed ArrayList of PerformanceData whatever type the client
                    // declares.
                    val responseList = gson.fromJson<ArrayList<PerformanceData>>(
                        gson.toJson(it.body()),
                        object : TypeToken<ArrayList<PerformanceData?>?>() {}.type
                    )
                    // The enrollment id is the fourth segment of the request path
                    val networkResponse: Response? = it.raw().networkResponse
                    val request: Request? = networkResponse?.request
                    val url: HttpUrl? = request?.url
                    // Path segments are zero-indexed, so for /v1/a/b/E42/stats this yields E42;
                    // with no network response eid stays null.
                    eid = url?.pathSegments?.get(3)
                    // mutableLiveData is inherited state, so each successful fetch overwrites the
                    // value seen by every observer.
                    mutableLiveData.value = responseList
                    for (performansData in responseList) {
                        performansData.enrollmentId = eid
                    }
                    val serviceResponse = serviceResponseOnSuccess
                    // A failure of the database write on the IO thread is logged, and the
                    // callback still gets the fetched list.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val db = KaplanApplication.database
                            // Replaces the stored performance rows with exactly this list.
                            db.performanceDao().deleteAndInsert(responseList!!)
                        } catch (e: Exception) {
                            LogRocketUtil.trackDatabaseErrorEvents(action, e.stackTraceToString())
                        }
                        // The callback waits for the write attempt, so on success the stored rows
                        // already match the list when the caller is notified.
                        withContext(Dispatchers.Main) {
                            callback(serviceResponse, mutableLiveData)
                        }
                    }
                } else if (it.isSuccessful && it.body() == null) {
                    // A successful response with no body counts as success but hands over no
                    // LiveData.
                    callback(serviceResponse, null)
                } else {
                    // Non-2xx responses are wrapped in HttpException so they share the failure
                    // path used for thrown errors.
                    callback(getServiceResponseOnFailure(action, HttpException(it)), null)
                }
            },
            {
                // Runs for errors thrown by the request itself, such as network or conversion
                // failures.
                Log.d("", "Api call failed $it")
                val serviceResponse =
                    getServiceResponseOnFailure(action, it)
                callback(serviceResponse, null)

            }
        )

    /**
     * Null until getPerformanceDifficultStats has created the preferences helper.
     */
    private val handshakingToken: String?
        get() = if (mSharedPrefUtil != null) mSharedPrefUtil?.getString("app_token", null) else null
}
