package kaplan.usurp.medical.assignment.service

import android.util.Log
import com.google.gson.JsonObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.assignment.model.CreateSequenceItem
import kaplan.usurp.medical.assignment.model.CreateSequenceResponse
import kaplan.usurp.medical.assignment.model.MarkCompleteRequestItem
import kaplan.usurp.medical.assignment.model.MarkCompleteResponse
import kaplan.usurp.medical.model.AuthorV2RevisionsModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.InteractionPayload
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.RetrofitBuilder
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil

/**
 * Every call runs on the io scheduler and delivers its callback on the main scheduler. The
 * callback runs exactly once, with a success response and the body, or with a failure response and
 * null. Each method returns the Disposable so the caller can cancel it.
 */
class AssignmentReadingService @Inject constructor(
    var mRxSchedulerProvider: RxSchedulerProvider,
    var mLPAtomClient: LPAtomClient
) : KaplanBaseDataService() {
    /**
     * Create & Get Sequence
     *
     */
    fun createAndGetSequence(
        createSequence: ArrayList<CreateSequenceItem>,
        callback: ((ServiceResponse, CreateSequenceResponse?) -> Unit)
    ): Disposable {
        return mLPAtomClient.createAndGetSequence(getHandshakingToken(), createSequence)
            .subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    val eResponse =
                        getServiceResponseOnFailure("call_create_sequence_api", error)
                    callback.invoke(eResponse, null)
                })
    }

    /**
     * Get Sequence
     *
     */
    fun getSequence(
        sequenceId: String,
        callback: ((ServiceResponse, CreateSequenceResponse?) -> Unit)
    ): Disposable {
        return mLPAtomClient.callTheSequence(
            getHandshakingToken(), sequenceId
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    val eResponse = getServiceResponseOnFailure("call_sequence_api", error)
                    callback.invoke(eResponse, null)
                })
    }

    /**
     * Mark Complete API
     *
     */
    fun markCompleteCallAPI(
        sequenceId: String,
        markComplete: ArrayList<MarkCompleteRequestItem>,
        callback: ((ServiceResponse, MarkCompleteResponse?) -> Unit)
    ): Disposable {
        return mLPAtomClient.markAsComplete(
            getHandshakingToken(), sequenceId, markComplete
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    val eResponse = getServiceResponseOnFailure("call_mark_complete_api", error)
                    callback.invoke(eResponse, null)
                })
    }

    fun getThePDFContentLoad(
        sequenceId: String, callback: ((ServiceResponse, JsonObject?) -> Unit)
    ): Disposable {
        return mLPAtomClient.getPDFContentWithNameAndId(
            getHandshakingToken(), sequenceId
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    // This shares the failure label used by getSequence, so the label alone does
                    // not tell the two calls apart.
                    val eResponse = getServiceResponseOnFailure("call_sequence_api", error)
                    callback.invoke(eResponse, null)
                })
    }

    /**
     * Recipe Config API
     *
     */
    fun fetchRecipeConfigApi(
        recipeName: String,
        callback: ((ServiceResponse, SequenceRecipeModel?) -> Unit)
    ): Disposable {
        val recipeConfigUrl = "atom://content/$recipeName"
        return mLPAtomClient.fetchRecipeConfigApi(
            getHandshakingToken(), recipeConfigUrl
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    val eResponse = getServiceResponseOnFailure("call_recipe_config_api", error)
                    callback.invoke(eResponse, null)
                })
    }

    /**
     * Quiz API
     *
     */
    fun getAssignmentQuizInstanceBasedOnBuild(
        productCode: String, action: String, request: CreateSequenceArrayModel,
        callback: ((ServiceResponse, CreateQuizResponse?) -> Unit)
    ): Disposable {
        return mLPAtomClient.createAssignmentQuizInstance(
            getHandshakingToken(), productCode, request
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    // The failure response is labelled with the action argument rather than a
                    // fixed name, so the label is whatever the caller passes.
                    val eResponse = getServiceResponseOnFailure(action, error)
                    callback.invoke(eResponse, null)
                })
    }

    fun fetchAuthorRevisionAPI(
        id: String,
        action: String,
        callback: ((ServiceResponse, AuthorV2RevisionsModel?) -> Unit)
    ): Disposable {
        return mLPAtomClient.fetchAuthorRevisionAPI(
            getHandshakingToken(), id
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { responseEncounterChange ->
                    callback.invoke(
                        getServiceResponseOnSuccess(), responseEncounterChange
                    )
                }, { error ->
                    Log.d("", "Api call failed $error")
                    // As in the quiz call, the action argument is used only to label a failure.
                    val eResponse = getServiceResponseOnFailure(action, error)
                    callback.invoke(eResponse, null)
                })
    }

    fun sendFlagAPIToServer(
        sequenceId: String,
        sectionId: String,
        contentId: String,
        itemId: String,
        action: String,
        request: InteractionPayload,
        callback: ((ServiceResponse) -> Unit)
    ): Disposable {
        // The enrollment id is read on every call and may be null when none was stored; it is
        // passed on as is.
        val sharedPreferencesUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        val enrollmentId: String? =
            sharedPreferencesUtil.getString("enrollment_id", null)

        // The payload is serialized here only so it can be logged. The request object itself is
        // what gets sent, so changing this adapter does not change the request body.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter: JsonAdapter<InteractionPayload> =
            moshi.adapter(InteractionPayload::class.java)
        val json: String = jsonAdapter.toJson(request)
        Log.d("FlagAPI_JSON", json)

        // This call goes through the Moshi-based Retrofit service rather than mLPAtomClient, and
        // only here is the token sent with a "Bearer " prefix. If no token is stored, the header
        // becomes "Bearer null".
        return RetrofitBuilder.apiServiceMoshi.createSymphonyForQuiz(
            "Bearer ${getHandshakingToken()}",
            enrollmentId,
            sequenceId,
            sectionId,
            contentId,
            itemId,
            request
        ).subscribeOn(mRxSchedulerProvider.io()).observeOn(mRxSchedulerProvider.main()).subscribe(
                { response ->
                    val serviceResponse = getServiceResponseOnSuccess()
                    // The response body is ignored; callers learn only whether the call succeeded.
                    callback.invoke(
                        serviceResponse
                    )
                }, { error ->
                    Log.d("API", "Failed: $error")
                    // The failure response is labelled with the caller-supplied action, which is
                    // also the only use of that parameter.
                    val eResponse = getServiceResponseOnFailure(action, error)
                    callback.invoke(eResponse)
                })
    }

    /**
     * Authentication Key
     */
    private fun getHandshakingToken(): String? {
        val sharedPreferencesUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        return sharedPreferencesUtil.getString("app_token", null)
    }
}
