/*
 * Relays assignment reading requests to AssignmentReadingService, which runs the network calls,
 * and hands each result back through the caller's callback. Every method passes its arguments
 * straight through, gets a status and an optional parsed body, and invokes the callback with the
 * same values in the same order. The repository stores nothing besides the injected service. It
 * ignores the Disposable each service call returns, so callers have no handle to cancel a request
 * once it is sent.
 */
package kaplan.usurp.medical.assignment.repo

import com.google.gson.JsonObject
import javax.inject.Inject
import kaplan.usurp.medical.assignment.model.CreateSequenceItem
import kaplan.usurp.medical.assignment.model.CreateSequenceResponse
import kaplan.usurp.medical.assignment.model.MarkCompleteRequestItem
import kaplan.usurp.medical.assignment.model.MarkCompleteResponse
import kaplan.usurp.medical.assignment.service.AssignmentReadingService
import kaplan.usurp.medical.model.AuthorV2RevisionsModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.InteractionPayload
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.services.base.ServiceResponse

/**
 * Gets the service by injection; any state it holds lives in that service.
 */
class AssignmentReadingRepo @Inject constructor(
    val assignmentReadingService: AssignmentReadingService
) {
    /**
     * The callback receives a success status with the sequence, or a failure status with a null
     * body.
     */
    fun createAndGetSequence(
        mRequestBody: ArrayList<CreateSequenceItem>,
        callback: (ServiceResponse, CreateSequenceResponse?) -> Unit
    ) {
        assignmentReadingService.createAndGetSequence(mRequestBody) { response, sequenceResponse ->
            callback.invoke(response, sequenceResponse)
        }
    }

    /**
     * Fetches a sequence that already exists, by id alone; nothing is sent besides the id.
     */
    fun getSequence(
        sequenceId: String, callback: (ServiceResponse, CreateSequenceResponse?) -> Unit
    ) {
        assignmentReadingService.getSequence(
            sequenceId = sequenceId
        ) { serviceResponse, sequenceResponse ->
            callback.invoke(serviceResponse, sequenceResponse)
        }
    }

    /**
     * Sends the completion items for one sequence; on failure the callback's second argument is
     * null.
     */
    fun markAsCompleteRepo(
        sequenceId: String,
        mRequestBody: ArrayList<MarkCompleteRequestItem>,
        callback: (ServiceResponse, MarkCompleteResponse?) -> Unit
    ) {
        assignmentReadingService.markCompleteCallAPI(
            sequenceId, mRequestBody
        ) { response, markCompleteResponse ->
            callback.invoke(response, markCompleteResponse)
        }
    }

    /**
     * The body arrives as a raw JsonObject rather than a typed model, so callers must read its
     * fields themselves.
     */
    fun getThePDFContentLoad(
        sequenceId: String, callback: (ServiceResponse, JsonObject?) -> Unit
    ) {
        assignmentReadingService.getThePDFContentLoad(
            sequenceId
        ) { serviceResponse, responseBody ->
            callback.invoke(serviceResponse, responseBody)
        }
    }

    /**
     * The service builds the content address from recipeName, so pass a bare name and not a full
     * address.
     */
    fun fetchRecipeConfigApi(
        recipeName: String,
        callback: (ServiceResponse, SequenceRecipeModel?) -> Unit
    ) {
        assignmentReadingService.fetchRecipeConfigApi(recipeName) { response, model ->
            callback.invoke(response, model)
        }
    }

    fun getAssignmentQuizInstance(
        productCode: String, request: CreateSequenceArrayModel,
        callback: (ServiceResponse, CreateQuizResponse?) -> Unit
    ) {
        // The empty string fills the service's action argument, which the service uses only as the
        // label of a failure response; productCode and request are what reach the client.
        assignmentReadingService.getAssignmentQuizInstanceBasedOnBuild(
            productCode, "", request
        ) { response, quizResponse ->
            callback.invoke(response, quizResponse)
        }
    }

    fun fetchAuthorRevisionAPI(
        id: String, callback: (ServiceResponse, AuthorV2RevisionsModel?) -> Unit
    ) {
        // The empty string is again only the failure label in the service; the id is the sole
        // value sent.
        assignmentReadingService.fetchAuthorRevisionAPI(
            id, ""
        ) { serviceResponse, `object` ->
            callback.invoke(serviceResponse, `object`)
        }
    }

    fun sendFlagAPIToServer(
        sequenceId: String,
        sectionId: String,
        contentId: String,
        itemId: String,
        request: InteractionPayload,
        callback: (ServiceResponse) -> Unit
    ) {
        // The callback here gets only a status with no body, because the service discards the
        // server's reply; the service also adds an enrollment id read from shared preferences.
        assignmentReadingService.sendFlagAPIToServer(
            sequenceId,
            sectionId,
            contentId,
            itemId,
            "",
            request,
            callback = { serviceResponse ->
                callback.invoke(serviceResponse)
            }
        )
    }
}
