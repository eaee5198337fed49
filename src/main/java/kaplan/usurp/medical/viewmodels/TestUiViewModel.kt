/*
 * Thin pass-through for the test-taking UI: each method hands its arguments to one TestUiRepo
 * method and relays that method's ServiceResponse and payload to the callback unchanged. Most
 * calls record a QuizInteraction against a sequence ID, such as option selection, marking, notes,
 * highlights, strike-outs, explanations and reviews, and receive the updated QuizInteractions.
 * Several actions come in a plain and a review-mode variant that take the same arguments and
 * differ only in which repository method they call. There is no flag, cache or shared state here.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import javax.inject.Inject
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.PatchWrapper
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractions
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.repository.TestUiRepo
import kaplan.usurp.medical.services.base.ServiceResponse

class TestUiViewModel @Inject
/**
 * Does not extend ViewModel, so it has no onCleared hook and no disposal step; its lifetime is
 * whatever its injector or holder gives it.
 */
constructor(var mTestUiRepo: TestUiRepo) {


    // Fetches a single QuizQuestionItem by section ID; the payload may be null when the service
    // call fails.
    fun getQuestionContent(
        sectionId: String,
        callback: (serviceResponse: ServiceResponse, response: QuizQuestionItem?) -> Unit,
    ) {
        mTestUiRepo.getQuestionContent(sectionId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    // Sends a whole list of CreateContents under one sequence ID and gets back the
    // QuizInteractions the repository builds from it.
    fun getQuestionContentList(interactions: List<CreateContents>,
                               sequenceId: String,
                               callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.getQuestionContentList(interactions,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }


    // The only callback here whose payload is typed as a non-null JsonObject, so callers read it
    // without a null check; the test is identified by sequence ID alone.
    fun CompleteTest(sequenceId: String,
                            callback: (serviceResponse: ServiceResponse, response: JsonObject) -> Unit,
    ) {
        mTestUiRepo.completeTest(sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }



    fun submitInteractions(interactio: QuizInteraction,
                           sequenceId: String,
                              callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.submitInteractions(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    // Has the same arguments and result as submitInteractions but routes to the repository's notes
    // call; submitNoteInteractionsInReview below is its review-mode twin.
    fun submitNoteInteractions(interactio: QuizInteraction,
                               sequenceId: String,
                           callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.submitNotesInteractions(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun submitNoteInteractionsInReview(

        interactio: QuizInteraction,
        sequenceId: String, callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.submitNotesInteractionsInReview(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    // Marking has a separate review-mode variant, MarkInteractionsReviewMode, which takes
    // identical arguments and calls onMarkedInteractionsReviewMode instead.
    fun MarkInteractions(interactio: QuizInteraction,
                         sequenceId: String, callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onMarkedInteractions(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun MarkInteractionsReviewMode(interaction: QuizInteraction,
                                   sequenceId: String,
                                       callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onMarkedInteractionsReviewMode(interaction,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    // The only interaction call with no sequence ID; just the QuizInteraction is passed, unlike
    // its review-mode variant below.
    fun ExplainInteractions(interactionObj: QuizInteraction, callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onExplanationInteractions(interactionObj) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun ExplainInteractionsReviewMode(interactio: QuizInteraction,
                                      sequenceId: String, callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onExplanationInteractionsReviewMode(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun ContentHighLight(
        interaction: QuizInteraction,
        sequenceId: String,
        callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onHighLightInteractions(interaction,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun OptionStrikeOut(interaction: QuizInteraction,
                        sequenceId: String, callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onOptionStrikeInteractions(interaction,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }
    // Records that an interaction was reviewed, using the same interaction and sequence ID pair as
    // the other recording calls.
    fun callReviewInteractions(interaction: QuizInteraction,
                               sequenceId: String,
                                        callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onInteractionReviewed(interaction,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

    fun optionInteractions(
        interactio: QuizInteraction,
        sequenceId: String,
        callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.onOptionSelectedInteractions(interactio,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }


    // Takes a list of PatchWrapper patches for the sequence rather than a single interaction, and
    // still yields QuizInteractions.
    fun saveIndex(
        endObject: List<PatchWrapper>,
        sequenceId: String,
        callback: (serviceResponse: ServiceResponse, response: QuizInteractions?) -> Unit,
    ) {
        mTestUiRepo.saveIndex(endObject,sequenceId) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }


    // Relays a MutableLiveData holding the taxonomy type list rather than the list itself, so
    // callers read or observe it to get the data.
    fun getTaxonomyTypeNames(
        callback: (
            serviceResponse: ServiceResponse,
            response:MutableLiveData<List<TaxonomyTypeDataModel>>?,
        ) -> Unit,
    ) {
        mTestUiRepo.getTaxonomyTypeNames{ serviceResponse, response ->
            callback(serviceResponse, response)
        }

    }

}
