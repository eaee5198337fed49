/*
 * Repository that puts a network check in front of calls to the injected TestUIService and hands
 * the service's result unchanged to the caller's callback. Every method except
 * getTaxonomyTypeNames follows the same path. It calls NetworkUtil.isConnected on the application
 * context, then either calls the matching service method with a lambda that forwards both
 * arguments, or calls back at once with ServiceResponse.networkError. No state is kept beyond the
 * two constructor fields, so the methods need no call order. The thread the callback runs on is
 * decided by the service when online, and is the caller's own thread when offline.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.PatchWrapper
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractions
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.TestUIService
import kaplan.usurp.medical.utils.NetworkUtil

/**
 * Built by constructor injection. Here mContext is only used as the argument to
 * NetworkUtil.isConnected.
 */
class TestUiRepo @Inject constructor(
    val mTestService: TestUIService,
    val mContext: KaplanApplication
) {


    /**
     * Asks the service for the question content of one section. When offline the model argument is
     * null, so callers must handle a null QuizQuestionItem along with the networkError status.
     */
    fun getQuestionContent(
        sectionID: String,
        callback: (serviceResponse: ServiceResponse, responseModel: QuizQuestionItem?) -> Unit
    ) {

        // Connectivity is checked once, before the request. A connection lost after this point is
        // not caught here, and any failure then comes back through the service's own callback.
        if (NetworkUtil.isConnected(mContext))
            mTestService.getQuestionContent(sectionID) { serviceResponse, responseModel ->
                callback(serviceResponse, responseModel)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends the given CreateContents list for the sequence and returns the resulting
     * QuizInteractions. When offline the interactions argument is null.
     */
    fun getQuestionContentList(
        interactions: List<CreateContents>,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.getContentList(interactions, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Finishes the test for the sequence. The callback's JsonObject is non-nullable, so when
     * offline an empty JsonObject is passed in place of null. Callers must check the
     * ServiceResponse, not the object, to detect failure.
     */
    fun completeTest(
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: JsonObject) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.completeTest(sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, JsonObject())
    }

    /**
     * Posts one QuizInteraction for the sequence. The interaction methods that follow share this
     * shape and differ only in the service method they call, so the caller picks the method that
     * matches the action and mode.
     */
    fun submitInteractions(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.submitQuizInteractions(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends a notes interaction through submitNoteInteractions. The review-mode counterpart below
     * uses a separate service method, so the caller must pick one by mode.
     */
    fun submitNotesInteractions(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.submitNoteInteractions(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Review-mode version of submitNotesInteractions. It calls submitNoteInteractionsInReview
     * instead.
     */
    fun submitNotesInteractionsInReview(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.submitNoteInteractionsInReview(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends a mark interaction in the normal test flow. onMarkedInteractionsReviewMode is the
     * variant for review mode.
     */
    fun onMarkedInteractions(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.MarkInteraction(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    fun onMarkedInteractionsReviewMode(
        interaction: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.MarkInteractionReviewMode(interaction, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Reports that an interaction was reviewed, using onServiceReviewedInteraction.
     */
    fun onInteractionReviewed(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.onServiceReviewedInteraction(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends a highlight interaction for the sequence.
     */
    fun onHighLightInteractions(
        interaction: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.onHighLightInteraction(interaction, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends an answer-option strike-out interaction.
     */
    fun onOptionStrikeInteractions(
        interaction: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.onOptionStrikeOutInteraction(interaction, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Unlike the other interaction methods, this one takes no sequenceId. Only the interaction
     * object reaches onExplanationInteraction.
     */
    fun onExplanationInteractions(
        interactObj: QuizInteraction,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.onExplanationInteraction(interactObj)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Review-mode explanation call. Unlike onExplanationInteractions, it passes the sequenceId
     * along.
     */
    fun onExplanationInteractionsReviewMode(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.onExplanationInteractionReviewMode(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }

    /**
     * Sends the chosen answer option as an interaction for the sequence.
     */
    fun onOptionSelectedInteractions(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService. optionSelectedInteraction(interactio, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }


    /**
     * Sends a list of PatchWrapper objects for the sequence through saveIndex. The reply is typed
     * as QuizInteractions, and it is null when offline.
     */
    fun saveIndex(
        endObject: List<PatchWrapper>, sequenceId: String,
        callback: (serviceRsponse: ServiceResponse, interactions: QuizInteractions?) -> Unit
    ) {
        if (NetworkUtil.isConnected(mContext))
            mTestService.saveIndex(endObject, sequenceId)
            { serviceRsponse, interactions ->
                callback(serviceRsponse, interactions)
            }
        else callback(ServiceResponse.networkError, null)
    }


    // Currently does nothing: the callback is never invoked.
    fun getTaxonomyTypeNames(
        callback: (
            serviceResponse: ServiceResponse,
            responseModel: MutableLiveData<List<TaxonomyTypeDataModel>>?
        ) -> Unit
    ) {
        val mutableData = MutableLiveData<List<TaxonomyTypeDataModel>>()
    }


}
