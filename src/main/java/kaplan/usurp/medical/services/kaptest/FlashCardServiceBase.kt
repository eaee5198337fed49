/*
 * Fetches flash card decks, single cards, answer results, stats and content data from a remote API
 * through RxJava. Each request runs on the io scheduler, and its result reaches a caller-supplied
 * callback on the main scheduler. Every subscription goes into one shared CompositeDisposable, so
 * disposeCompositeDisposable cancels all pending calls together. Deck, content and client-needs
 * requests are built by subclasses through the abstract ...ByBuild methods. Card, answer and stats
 * calls go straight to FlashCardApiClient with the enrollment id and app token read from shared
 * preferences, and a fetched card is also published to the optional flashCard LiveData and cached
 * in the local flash card table.
 */
package kaplan.usurp.medical.services.kaptest


import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ClientNeedCategoryModel
import kaplan.usurp.medical.model.ClientNeedsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.ResponseModel.FlashcardStats
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.FlashCardOptionResponse
import kaplan.usurp.medical.services.apiClient.FlashCardApiClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

abstract class FlashCardServiceBase constructor(
    var flashCardApiClient: FlashCardApiClient,
    var mRxSchedulerProvider: RxSchedulerProvider
): KaplanBaseDataService() {

    /**
     * Stays null until a caller assigns it; getFlashCard publishes into it only when it has been
     * set, through the safe call.
     */
    var flashCard: MutableLiveData<FlashCard>? = null
    /**
     * Owns every subscription started by this service, so clearing it stops callbacks for requests
     * still in flight.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Created with the application context when the service is built; each request reads its ids
     * from it at call time, so a changed enrollment_id or app_token is picked up on the next call.
     */
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
    val flashCardDeckList = MutableLiveData<List<FlashCardDeckList>>()



    fun getFlashCardDecks(
        callback: (ServiceResponse, List<FlashCardDeckList>?) -> Unit
    ) {
        // Only exceptions thrown while building the request are caught and printed; on that path
        // the callback is never invoked.
        try {
            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            // The subclass decides how the deck request is made; its returned Disposable is
            // tracked here so it is cleared with the rest.
            val disposable = getFlashCardDeckByBuild(
                "Get Flashcards deck",
                callback,
                enrollmentId
            )
            mCompositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the deck, card, answer and stats calls, these three builders are not wrapped in
     * try/catch, so an exception from the subclass reaches the caller.
     */
    fun getContentApiFromServer(
        versionId: String,
        callback: (ServiceResponse, MutableLiveData<ContentModel>?) -> Unit
    ) {
        val disposable =
            getContentModelByBuild(versionId, callback, "Get Content Model")
        mCompositeDisposable.add(disposable)
    }

    fun getClientNeedsCategoryFromServer(callback: (ServiceResponse, MutableLiveData<ClientNeedCategoryModel>?) -> Unit) {
        val disposable =
            getClientNeedsCategoryByBuild(callback, "Get Content Model")
        mCompositeDisposable.add(disposable)
    }

    fun getClientNeedsModelFromServer(callback: (ServiceResponse, MutableLiveData<ClientNeedsModel>?) -> Unit) {
        val disposable =
            getClientNeedsByBuild(callback, "Get Content Model")
        mCompositeDisposable.add(disposable)
    }

    fun getFlashCard(deckId: Int?,
                     callback: (ServiceResponse, FlashCard?) -> Unit) {
        try {
            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            val appToken = mSharedPrefUtil.getString("app_token", null)
            // A null deckId becomes the string "null" through Kotlin's nullable toString and is
            // sent that way.
            val disposable = flashCardApiClient.getFlashCard(deckId.toString(),appToken, enrollmentId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    flashCard?.value = response
                    // On success the callback fires once, here with the network response; the
                    // local table is rewritten after.
                    callback.invoke(getServiceResponseOnSuccess(), response)
                    var flashCardData: MutableLiveData<FlashCard>? = null
                    try {
                        // The cache write runs on Dispatchers.IO in GlobalScope, off the main
                        // thread, and is not tracked by mCompositeDisposable, so clearing
                        // subscriptions does not stop it.
                        GlobalScope.async(Dispatchers.IO) {
                            KaplanApplication.database

                            // Delete and insert share one transaction, so the table ends up
                            // holding only this card; for example, with three cached cards, after
                            // this block only the row for response.id remains.
                            KaplanApplication.getFlashCardEntityQueries().transaction(false) {
                                KaplanApplication.getFlashCardEntityQueries().deleteAllFlashCard()


                                // easeChoices is stored as its toString() text rather than as
                                // separate values.
                                KaplanApplication.getFlashCardEntityQueries().insertFlashCard(
                                    id = response.id,
                                    contentId = response.contentId,
                                    due = response.due,
                                    enrollmentId = response.enrollmentId,
                                    deckId = response.deckId,
                                    timeSpent = response.timeSpent,
                                    queue = response.queue,
                                    type = response.type,
                                    ease = response.ease,
                                    eFactor = response.eFactor,
                                    interval = response.interval,
                                    reps = response.reps,
                                    left = response.left,
                                    easeChoices = response.easeChoices.toString(),
                                    created_at = response.created_at,
                                    updated_at = response.updated_at,
                                    message = response.message,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }, { e ->
                    // onError
                    callback(getServiceResponseOnFailure("Get Flashcards deck", e), null)
                })

            mCompositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * timeSpent and optionSelected are sent as strings; a null value is sent as "null".
     */
    fun postFlashCardAns(id: Int,
                         timeSpent:Long?,
                         optionSelected:Int?,
                     callback: (ServiceResponse, FlashCardOptionResponse?) -> Unit) {
        try {
            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            val appToken = mSharedPrefUtil.getString("app_token", null)
            val disposable = flashCardApiClient.postFlashCardAnswer(id.toString(),timeSpent.toString(),optionSelected.toString(),appToken, enrollmentId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback.invoke(getServiceResponseOnSuccess(), response)
                }, { e ->
                    // onError
                    callback(getServiceResponseOnFailure("Get Flashcards deck", e), null)
                })
            mCompositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun getFlashCardStats(callback: (ServiceResponse, FlashcardStats?) -> Unit) {
        try {
            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            val appToken = mSharedPrefUtil.getString("app_token", null)
            // Stats are returned only through the callback; unlike getFlashCard, nothing is cached
            // or posted to LiveData.
            val disposable = flashCardApiClient.getFlashCardStats(appToken, enrollmentId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback.invoke(getServiceResponseOnSuccess(), response)
                }, { e ->
                    // onError
                    callback(getServiceResponseOnFailure("Get Flashcards Stats", e), null)
                })
            mCompositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * clear() disposes every tracked subscription but leaves the container usable, so requests
     * started afterwards are tracked and can be cleared again.
     */
    fun disposeCompositeDisposable() {
        mCompositeDisposable.clear()
    }


    /**
     * Implementations start the request, deliver its result through callback and return the
     * subscription's Disposable so the base can track it; action is a descriptive label such as
     * "Get Flashcards deck".
     */
    abstract fun getFlashCardDeckByBuild(
        action: String,
        callback: (ServiceResponse, List<FlashCardDeckList>?) -> Unit,
        enrollmentId: String
    ): Disposable

    abstract fun getContentModelByBuild(
        versionId: String,
        callback: (ServiceResponse, MutableLiveData<ContentModel>?) -> Unit,
        action: String
    ):Disposable

    abstract fun getClientNeedsCategoryByBuild(
        callback: (ServiceResponse, MutableLiveData<ClientNeedCategoryModel>?) -> Unit,
        action: String
    ):Disposable

    abstract fun getClientNeedsByBuild(
        callback: (ServiceResponse, MutableLiveData<ClientNeedsModel>?) -> Unit,
        action: String
    ):Disposable



}
