/*
 * Wraps the quiz screen's REST calls in asynchronous RxJava subscriptions and reports each outcome
 * through a two-argument callback. Every public method follows one path. It builds a "Bearer "
 * token and wraps the request body, then subscribes on the provider's io scheduler and observes on
 * its main scheduler. On success it calls back with a success ServiceResponse and the decoded
 * body; on failure it passes a failure ServiceResponse and null. The token comes from the
 * subclass's getHandshakingToken or from the stored "app_token" preference, depending on the
 * method, and every subscription joins one CompositeDisposable shared by the instance.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable

import java.time.LocalDateTime

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.RequestModel.CompleteSequence
import kaplan.usurp.medical.model.RequestModel.CompleteSequenceRequest
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.PatchWrapper
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractions
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.services.apiClient.TestUiApiClient
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

/**
 * Subclasses supply only getHandshakingToken. The three API clients split the endpoints:
 * getQuestionContent uses the content client, optionSelectedInteraction uses the interaction
 * client, and every other call goes through mTestUiApiClient.
 */
abstract class TestUIServiceBase(private var mTestUiApiClient: TestUiApiClient,
                                 private var mTestUiInteractionApiClient: TestUiInteractionApiClient,
                                 private var mTestUiCreateContentApiClient: TestUiCreateContentApiClient,
                                 private var mRxSchedulerProvider: RxSchedulerProvider) : KaplanBaseDataService() {

    /**
     * Each method adds its subscription here, so every request this instance starts can be
     * disposed as one group.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Public, and reassigned to a new SharedPreferencesUtil at the start of each method, so it
     * holds the helper built by the latest call. Because that assignment comes first, the field is
     * already set when getHandshakingToken runs later in the same call.
     */
    var mSharedPrefUtil: SharedPreferencesUtil? = null

    /**
     * Supplies the text placed after "Bearer " in getQuestionContent, getContentList,
     * completeTest, saveIndex, submitQuizInteractions and MarkInteraction. The other methods read
     * "app_token" from preferences instead.
     */
    abstract fun getHandshakingToken(): String?

    fun getQuestionContent(sectionId: String, callback: (ServiceResponse, QuizQuestionItem?) -> Unit) {
        // Built from the application context on every call rather than once, so each call reads
        // preferences through a fresh helper.
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        // The chain does nothing until subscribe, so the request is sent only at that point. The
        // network work is scheduled on the provider's io scheduler, and both the success and error
        // lambdas are delivered on its main scheduler.
        var apiResponse = mTestUiCreateContentApiClient
                .getQuestionContent("Bearer " + getHandshakingToken(), sectionId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizQuestionItem ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    // On any error the callback gets a failure response labelled with this action
                    // and null for the item, so callers must check the second argument before
                    // using it.
                    callback(getServiceResponseOnFailure("Get Question contents", throwable), null)
                }

        // Adding the returned disposable to the shared group ties this request to the others;
        // disposing the group then stops its callback from running.
        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Posts the given CreateContents list for sequenceId and passes the server's QuizInteractions
     * to the callback, or null when the request fails.
     */
    fun getContentList(interactions: List<CreateContents>, sequenceId: String, callback: (ServiceResponse, QuizInteractions?) -> Unit) {
        // Assigned first, as in every method, so mSharedPrefUtil reflects this call before the
        // token is built.
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        var apiResponse = mTestUiApiClient
                .getQuizContentList("Bearer " + getHandshakingToken(), sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    // Same error path as getQuestionContent: a labelled failure response and null,
                    // never an exception thrown to the caller.
                    callback(getServiceResponseOnFailure("Get Question contents List Reference", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Marks the sequence finished by sending one completion record stamped with the device's
     * current local time.
     */
    fun completeTest(sequenceId: String,
                     callback: (ServiceResponse, JsonObject) -> Unit) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        // The token is built once, up front, and reused when completeQuiz is called below.
        val token = "Bearer " + getHandshakingToken()
        // LocalDateTime.toString gives ISO-8601 local text, a date then "T" then a time, with no
        // zone offset. The server therefore receives the device's wall-clock time without its
        // zone.
        val time = LocalDateTime.now().toString()
        // The request is a single CompleteSequenceRequest wrapping CompleteSequence(time). It is
        // placed in a one-element list because completeQuiz takes a list.
        val requestObject = CompleteSequenceRequest(CompleteSequence(time))
        val requestList = listOf(requestObject)

        var apiResponse = mTestUiApiClient
                .completeQuiz(token, sequenceId, requestList)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    // This callback's second type is a non-null JsonObject, so failure passes an
                    // empty JsonObject instead of null. Callers must look at the ServiceResponse
                    // to tell failure from success.
                    callback(getServiceResponseOnFailure("Compete the test", throwable), JsonObject())
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }
    }

    /**
     * Sends the caller-built PatchWrapper list for sequenceId unchanged; nothing here inspects,
     * sorts or wraps it.
     */
    fun saveIndex(endObject: List<PatchWrapper>,
                     sequenceId: String,
                     callback: (ServiceResponse, QuizInteractions?) -> Unit

    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        // Uses the handshaking token, not the stored preference token, like the other calls that
        // feed the test flow.
        var apiResponse = mTestUiApiClient
                .saveIndex("Bearer " + getHandshakingToken(), sequenceId, endObject)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Compete the test", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Sends one interaction through the time-interaction endpoint for the sequence, authenticated
     * with the handshaking token.
     */
    fun submitQuizInteractions(interaction: QuizInteraction, sequenceId: String,
                               callback: (ServiceResponse, QuizInteractions?) -> Unit

    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        // The client takes a list, so the single interaction is wrapped in a one-element
        // ArrayList. The same wrapping appears in each single-interaction method below.
        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        val apiResponse = mTestUiApiClient
                .submitTimeInteraction("Bearer " + getHandshakingToken(), sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Compete the test", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Posts a note interaction. Unlike submitQuizInteractions, its token comes from the stored
     * "app_token" preference.
     */
    fun submitNoteInteractions(interaction: QuizInteraction, sequenceId: String,
                               callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        // The !! relies on mSharedPrefUtil having been assigned two lines above. The preference is
        // read at call time, so a token stored later is picked up by the next call.
        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        var apiResponse = mTestUiApiClient
                .submitNoteInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Add a Note", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Same steps as submitNoteInteractions, but sent to the review-mode note endpoint.
     */
    fun submitNoteInteractionsInReview(interaction: QuizInteraction, sequenceId: String,
                               callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        var apiResponse = mTestUiApiClient
                .submitNoteInteractionInReview(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Add a Note", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Marks a question using the handshaking token. MarkInteractionReviewMode does the same
     * against the review-mode endpoint, but with the "app_token" preference.
     */
    fun MarkInteraction(interaction: QuizInteraction, sequenceId: String,
                        callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)


        // The marked state travels inside the caller's QuizInteraction; this method only forwards
        // it with the sequence id.
        var apiResponse = mTestUiApiClient
                .submitMarkedInteraction("Bearer " + getHandshakingToken(), sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Mark a question", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Review-mode counterpart of MarkInteraction. It differs in its endpoint and in reading the
     * token from preferences.
     */
    fun MarkInteractionReviewMode(interaction: QuizInteraction, sequenceId: String,
                        callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)


        var apiResponse = mTestUiApiClient
                .submitMarkedInteractionReviewMode(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Mark a question", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Sends a highlight interaction with the preference token. The callback receives the server's
     * interactions, or null on error.
     */
    fun onHighLightInteraction(interaction: QuizInteraction, sequenceId: String,
                               callback: (ServiceResponse, QuizInteractions?) -> Unit

    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)


        var apiResponse = mTestUiApiClient
                .onHighLightAPIInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("HighLight Content", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Sends an option strike-out interaction through its own endpoint, following the same steps as
     * onHighLightInteraction.
     */
    fun onOptionStrikeOutInteraction(interaction: QuizInteraction, sequenceId: String,
                                     callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)


        var apiResponse = mTestUiApiClient
                .onOptionStrikeAPIInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Strike a option", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Review-mode explanation interaction for a caller-given sequenceId. Compare
     * onExplanationInteraction, which takes no sequence id.
     */
    fun onExplanationInteractionReviewMode(interaction: QuizInteraction, sequenceId: String,
                                           callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)


        var apiResponse = mTestUiApiClient
                .onExplanationInteractionReviewMode(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Mark a question", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Takes no sequence id, because the id is read from preferences. A current sequence must
     * therefore be stored under "current_sequence_id" before this is called.
     */
    fun onExplanationInteraction(interaction: QuizInteraction,
                                 callback: (ServiceResponse, QuizInteractions?) -> Unit

    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)
        // The sequence id is taken from the stored current sequence
        val sequenceId = mSharedPrefUtil!!.getString("current_sequence_id","")

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        // The token and the sequence id here both come from the preference helper built at the
        // start of this call.
        var apiResponse = mTestUiApiClient
                .onExplanationInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Explanation of a question", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Sends a reviewed interaction for the sequence with the preference token, reporting failures
     * under the "Review a question" label.
     */
    fun onServiceReviewedInteraction(interaction: QuizInteraction, sequenceId: String,
                                     callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        var apiResponse = mTestUiApiClient
                .submitReviewInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("Review a question", throwable), null)
                }

        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

    /**
     * Reports a selected option for the sequence, authenticated with the stored "app_token"
     * preference.
     */
    fun optionSelectedInteraction(interaction: QuizInteraction, sequenceId: String,
                                  callback: (ServiceResponse, QuizInteractions?) -> Unit
    ) {
        mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

        val token = "Bearer " + mSharedPrefUtil!!.getString("app_token", null)

        val interactions = ArrayList<QuizInteraction>()
        interactions.add(interaction)

        // This is the only call routed through mTestUiInteractionApiClient; the other interaction
        // endpoints use mTestUiApiClient.
        var apiResponse = mTestUiInteractionApiClient
                .selectedOptionInteraction(token, sequenceId, interactions)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())
                .subscribe({ response: QuizInteractions ->
                    callback(getServiceResponseOnSuccess(), response)
                }) { throwable ->
                    Log.d("", "Api call failed " + throwable)
                    callback(getServiceResponseOnFailure("selected an option", throwable), null)
                }

        // As in every method, the subscription joins the shared group, so disposing the group also
        // stops this pending callback.
        apiResponse?.let { mCompositeDisposable.add(apiResponse) }

    }

}
