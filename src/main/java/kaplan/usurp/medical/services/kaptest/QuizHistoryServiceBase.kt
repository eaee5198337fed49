/*
 * Fetches quiz-history question sequences and an Atom handshaking token, and caches the token in
 * shared preferences. Each of the three getSequence variants reads the sequence id stored under
 * "quiz_history_sequence_id", passes it to an abstract ...ByBuild method that a subclass supplies,
 * and keeps the returned Disposable in mCompositeDisposable. getAtomHandshakingToken sends the
 * token request on the io scheduler, delivers the result on main, and saves the token with a
 * millisecond timestamp. isNeedToGetToken later compares that timestamp with the clock.
 * disposeCompositeDisposable cancels every subscription tracked up to that point.
 */
package kaplan.usurp.medical.services.kaptest

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

abstract class QuizHistoryServiceBase(private var mQuizHistoryClient: KtpQuizHistoryApiClient,
                                      private var mKaptestAtom: KaptestAtomClient,
                                      private var mLPAtom: LPAtomClient,
                                      private var mKaptestApiClient: KaptestApiClient,
                                      private var mRxSchedulerProvider: RxSchedulerProvider) : KaplanBaseDataService()
{
    /**
     * Collects each subscription started by this class; clear() disposes them but leaves the
     * container usable, so later calls can still add to it.
     */
    val mCompositeDisposable = CompositeDisposable()
    /**
     * Built from the application context when the service is constructed; it holds the keys
     * "quiz_history_sequence_id", "app_token" and "app_token_timestamp" used below.
     */
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
    /**
     * These holders are typed to match the callback parameters of the three sequence methods.
     */
    val mutableLiveSequenceData = MutableLiveData<QuizQuestionSetModel>()
    val mutableLiveSequenceDataNCLEX = MutableLiveData<QuizReviewModel>()
    val mutableLiveContentModelDataNCLEX = MutableLiveData<ContentModel>()
    val mutableLiveSequenceDataLightWeightNCLEX = MutableLiveData<QuizReviewModelLightWeight>()

    fun getSequence(callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizQuestionSetModel>?) -> Unit)
    {
        // The stored id is passed on unchanged, so what happens when no id has been saved is
        // decided by the subclass's getSequenceByBuild.
        val sequenceId = mSharedPrefUtil.getString("quiz_history_sequence_id", null)
        val disposable = getSequenceByBuild(sequenceId, callback, "Get Sequence")
        mCompositeDisposable.add(disposable)
    }

    fun getSequenceNCLEX(callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizReviewModel>?) -> Unit)
    {
        val sequenceId = mSharedPrefUtil.getString("quiz_history_sequence_id", null)
        val disposable = getSequenceNCLEXByBuild(sequenceId, callback, "Get Sequence")
        mCompositeDisposable.add(disposable)
    }


    fun getSequenceNCLEXLightWeight(callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizReviewModelLightWeight>?) -> Unit)
    {
        val sequenceId = mSharedPrefUtil.getString("quiz_history_sequence_id", null)
        val disposable = getSequenceNCLEXLightWeightByBuild(sequenceId, callback, "Get Sequence")
        mCompositeDisposable.add(disposable)
    }

    /**
     * Subclasses start the request and return its Disposable; the public wrappers above take care
     * of tracking it.
     */
    abstract fun getSequenceByBuild(sequenceId: String, callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizQuestionSetModel>?) -> Unit, action:String): Disposable
    abstract fun getSequenceNCLEXByBuild(sequenceId: String, callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizReviewModel>?) -> Unit, action:String): Disposable
    abstract fun getSequenceNCLEXLightWeightByBuild(sequenceId: String, callback: (response: ServiceResponse, quizQuestionSetModel: MutableLiveData<QuizReviewModelLightWeight>?) -> Unit, action:String): Disposable

    abstract fun getHandshakingToken(): String?

    fun getAtomHandshakingToken(userTokenRequest: UserTokenRequest, callback: (response: ServiceResponse, userTokenResponse: UserTokenResponse?) -> Unit)
    {
        // The request runs on io and the callback runs on main, so the callback can touch UI
        // state.
        val disposable = mKaptestApiClient.getUserToken(userTokenRequest)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe(
                        { response ->

                            val serviceResponseModel = getServiceResponseOnSuccess()
                            // The timestamp is set before saving, so the stored token and
                            // "app_token_timestamp" describe the same moment; isNeedToGetToken
                            // measures the token's age from this value.
                            response.timestamp = System.currentTimeMillis().toString()
                            KaptestToken.sethandshakingToken(response)
                            mSharedPrefUtil.putString("app_token", response.token)
                            mSharedPrefUtil.putString("app_token_timestamp", response.timestamp)
                            Log.i("current time in millisec", System.currentTimeMillis().toString())
                            callback(serviceResponseModel, response)
                        },
                        { error -> callback(getServiceResponseOnFailure("Get Token for handshaking with atom", error), null) })

        mCompositeDisposable.add(disposable)
    }


    /**
     * Worked example: a stored value of 1000000 and a current time of 6600000 give a difference of
     * 5600000, which is above the limit, so the method returns true. With no stored value, an
     * empty one or the text "null", it returns false, so a missing timestamp never asks for a new
     * token.
     */
    fun isNeedToGetToken(): Boolean
    {
        val prevTokenTime = mSharedPrefUtil.getString("app_token_timestamp", null)
        val curTokenTime = System.currentTimeMillis().toString()
        //a new token is needed only when a stored timestamp exists and is more than 5,500,000 ms old
        if (!TextUtils.isEmpty(prevTokenTime) && !prevTokenTime.equals("null", true) && prevTokenTime != null && (curTokenTime.toLong() - prevTokenTime.toLong()) > 5500000L)
            return true
        return false
    }

    fun disposeCompositeDisposable()
    {
        // clear is used rather than dispose, so the same service can start new requests
        // afterwards.
        mCompositeDisposable.clear()
    }
}
