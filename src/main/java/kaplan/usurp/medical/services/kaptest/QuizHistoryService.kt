/*
 * Fetches a user's quiz history and quiz sequences from network clients, authenticating each
 * request with a Bearer token read from shared preferences. getQuizHistory first fetches a new
 * token when isNeedToGetToken says one is needed, then requests the history. It fills default
 * values into each entry, publishes the list to mutableLiveData, replaces the stored rows on an IO
 * coroutine and then calls back on the main thread. Each of the three sequence methods returns its
 * subscription. On success it stores a non-null result in its LiveData, hands the result to
 * KaptestToken and passes that LiveData to the callback. Every failure path calls back with a
 * failure response and null.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.database.daos.QuizHistoryDao
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.HistoryData.Taxonomy
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Passes all five clients straight to QuizHistoryServiceBase; mSharedPrefUtil,
 * mCompositeDisposable and the sequence LiveData fields used below are not declared here.
 */
class QuizHistoryService @Inject constructor(
    private val mQuizHistoryClient: KtpQuizHistoryApiClient,
    private val mKaptestAtom: KaptestAtomClient,
    private val mLPAtom: LPAtomClient,
    private val mKaptestApiClient: KaptestApiClient,
    private val mRxSchedulerProvider: RxSchedulerProvider
) : QuizHistoryServiceBase(
    mQuizHistoryClient,
    mKaptestAtom,
    mLPAtom,
    mKaptestApiClient,
    mRxSchedulerProvider
) {
    /**
     * Holds the last fetched and normalized quiz history; getQuizHistory assigns it on the main
     * thread, and callbacks receive this same instance rather than a copy of the list.
     */
    val mutableLiveData: MutableLiveData<List<HistoryModelData>> =
        MutableLiveData<List<HistoryModelData>>()

    /**
     * Returns null when no "app_token" is saved, which every caller here turns into "Bearer null".
     */
    override fun getHandshakingToken(): String? {
        return mSharedPrefUtil.getString("app_token", null)
    }

    /**
     * Each path calls the callback once: success with mutableLiveData when a body arrives, success
     * with null for an empty body, and a failure response with null for an HTTP error or a thrown
     * error.
     */
    fun getQuizHistory(callback: (ServiceResponse, MutableLiveData<List<HistoryModelData>>?) -> Unit) {
        val enrollmentId =
            mSharedPrefUtil.getString("enrollment_id", null)
        // Built up front but sent only when a new token must be fetched; enrollmentId is null if
        // none is stored.
        val request = UserTokenRequest("mobile", "ab", enrollmentId)
        // Sends the history request with the token stored at that moment; concatenating a null
        // token gives the literal "Bearer null" rather than failing.
        val requestHistory = {
            val handshakingToken =
                "Bearer ".plus(getHandshakingToken())
            mCompositeDisposable.add(
                mQuizHistoryClient.getQuizHistory(handshakingToken, enrollmentId)
                    .subscribeOn(mRxSchedulerProvider.io())
                    .observeOn(mRxSchedulerProvider.main())
                    .subscribe(
                        { response ->
                            var success: ServiceResponse = serviceResponseOnSuccess
                            if (response.isSuccessful && response.body() != null) {
                                val gson = Gson()
                                // Serializing the body back to JSON and parsing it with this
                                // TypeToken yields an ArrayList of HistoryModelData whatever the
                                // body's declared type, so the entries can be modified below.
                                val typeToken = object : TypeToken<ArrayList<HistoryModelData?>?>() {}.type
                                val quizHistoryData: ArrayList<HistoryModelData> = gson.fromJson(
                                    gson.toJson(response.body()),
                                    typeToken
                                )
                                // Reads the enrollment-id header of the request that actually went
                                // over the network, not the local enrollmentId; when
                                // networkResponse is null, as for a reply served from cache, every
                                // entry gets null.
                                val enrollmentID =
                                    response.raw().networkResponse?.request?.header("enrollment-id")
                                // Fills defaults per entry; for example, an entry with tutorMode
                                // null and timerMode true ends with false and true, and a missing
                                // taxonomyOptions becomes an empty Taxonomy.
                                quizHistoryData.forEach {
                                    it.enrollmentId = enrollmentID
                                    if (it.taxonomyOptions == null) {
                                        it.taxonomyOptions = Taxonomy()
                                    }

                                    if (it.tutorMode == null) {
                                        it.tutorMode = false
                                    }

                                    if (it.timerMode == null) {
                                        it.timerMode = false
                                    }
                                }
                                // Set once the defaults are filled in, so an observer dispatched now
                                // sees the enrollmentId, taxonomyOptions, tutorMode and timerMode.
                                mutableLiveData.value = quizHistoryData

                                quizHistoryData.removeIf { it.taxonomyOptions == null }

                                // Launched outside mCompositeDisposable, so clearing the
                                // disposables does not cancel the database write or the callback
                                // that follows.
                                GlobalScope.launch(Dispatchers.IO) {
                                    // A failure of the database write is logged, and the callback
                                    // still gets the fetched history.
                                    try {
                                        val quizHistoryDao: QuizHistoryDao =
                                            KaplanApplication.database.quizHistoryDao()
                                        // Runs on Dispatchers.IO, keeping the database work off
                                        // the main thread.
                                        quizHistoryDao.deleteAndInsert(quizHistoryData)
                                    } catch (e: Exception) {
                                        // catch exception if there is any
                                        LogRocketUtil.trackDatabaseErrorEvents(
                                            "Get Quiz History",
                                            e.stackTraceToString()
                                        )
                                    }

                                    // update on main thread
                                    withContext(Dispatchers.Main) {
                                        // Switched back to Main so this path calls back on the
                                        // same thread as the other paths, which run on the main
                                        // scheduler.
                                        callback(
                                            success,
                                            this@QuizHistoryService.mutableLiveData
                                        )
                                    }
                                }
                            } else if (response.isSuccessful && response.body() == null) {
                                // An empty successful body leaves mutableLiveData and the database
                                // untouched.
                                callback(success, null)
                            } else {
                                // A non-2xx reply is wrapped in HttpException so it goes through
                                // the same getServiceResponseOnFailure as thrown errors.
                                callback(getServiceResponseOnFailure("Get Quiz History", HttpException(response)), null)
                            }
                        },
                        { t: Throwable ->
                            Log.d("", "Api call failed $t")
                            // Reached for errors from the call itself, such as network failures;
                            // it uses the same label as the HTTP-error path.
                            val failure =
                                getServiceResponseOnFailure("Get Quiz History", t)
                            callback(failure, null)
                        })
            )
        }
        // When a new token is needed, the history request waits for it, whatever its result.
        if (isNeedToGetToken()) {
            // The token callback's two arguments are ignored, so requestHistory reads whatever
            // token is stored by then.
            getAtomHandshakingToken(request) { _, _ -> requestHistory() }
        } else {
            requestHistory()
        }
    }

    /**
     * Unlike getQuizHistory, this method returns the subscription instead of adding it to
     * mCompositeDisposable, so the caller must dispose it; action only labels the failure
     * response.
     */
    override fun getSequenceByBuild(
        sequenceId: String,
        callback: (ServiceResponse, MutableLiveData<QuizQuestionSetModel>?) -> Unit,
        action: String
    ): Disposable {
        return mKaptestAtom.getSequence(sequenceId, "Bearer ".plus(getHandshakingToken()))
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({
                // A null result keeps the previous sequence in the LiveData, yet the callback
                // below still reports success with that LiveData.
                if (it != null) {
                    mutableLiveSequenceData.value = it
                }

                //on success callback
                val success: ServiceResponse = serviceResponseOnSuccess
                // Called after the LiveData update and before the callback, and it receives the
                // result even when that result is null.
                KaptestToken.setSequenceData(it)
                callback(success, this@QuizHistoryService.mutableLiveSequenceData)
            }, { t: Throwable ->
                Log.d("", "Api call failed $t")
                val failure = getServiceResponseOnFailure(action, t)
                callback(failure, null)
            })
    }

    /**
     * Follows the same flow as getSequenceByBuild, using getSequenceNCLEX, the NCLEX LiveData and
     * the matching KaptestToken setter.
     */
    override fun getSequenceNCLEXByBuild(
        sequenceId: String,
        callback: (ServiceResponse, MutableLiveData<QuizReviewModel>?) -> Unit,
        action: String
    ): Disposable {
        return mKaptestAtom.getSequenceNCLEX(sequenceId, "Bearer ".plus(getHandshakingToken()))
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({
                if (it != null) {
                    mutableLiveSequenceDataNCLEX.value = it
                }

                //on success callback
                val success: ServiceResponse = serviceResponseOnSuccess
                KaptestToken.setSequenceDataNCLEX(it)
                callback(success, this@QuizHistoryService.mutableLiveSequenceDataNCLEX)
            }, { t: Throwable ->
                Log.d("", "Api call failed $t")
                val failure = getServiceResponseOnFailure(action, t)
                callback(failure, null)
            })
    }

    /**
     * Follows the same flow for the light-weight NCLEX model; only the client call, the LiveData
     * field and the KaptestToken setter differ.
     */
    override fun getSequenceNCLEXLightWeightByBuild(
        sequenceId: String,
        callback: (ServiceResponse, MutableLiveData<QuizReviewModelLightWeight>?) -> Unit,
        action: String
    ): Disposable {
        return mKaptestAtom.getSequenceNCLEXLightWeight(
            sequenceId,
            "Bearer ".plus(getHandshakingToken())
        )
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({
                if (it != null) {
                    mutableLiveSequenceDataLightWeightNCLEX.value = it
                }

                //on success callback
                val success: ServiceResponse = serviceResponseOnSuccess
                KaptestToken.setSequenceDataNCLEXLightWeight(it)
                callback(success, this@QuizHistoryService.mutableLiveSequenceDataLightWeightNCLEX)
            }, { t: Throwable ->
                Log.d("", "Api call failed $t")
                val failure = getServiceResponseOnFailure(action, t)
                callback(failure, null)
            })
    }
}
