/*
 * Wraps the assignment reading repository for the screen layer and caches four of its loads in
 * memory for as long as this ViewModel lives. Each repository call takes a callback, and this
 * class forwards the service response and the model to the caller's callback. The sequence, direct
 * sequence, PDF content and recipe loads each check their own cache field first: on a miss they
 * call the repository, and on a hit they answer at once without a network call. All four share one
 * stored service response. Marking complete, quiz creation, author revisions and flag sending are
 * passed through with no caching.
 */
package kaplan.usurp.medical.assignment.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import javax.inject.Inject
import kaplan.usurp.medical.assignment.model.CreateSequenceItem
import kaplan.usurp.medical.assignment.model.CreateSequenceResponse
import kaplan.usurp.medical.assignment.model.MarkCompleteRequestItem
import kaplan.usurp.medical.assignment.model.MarkCompleteResponse
import kaplan.usurp.medical.assignment.repo.AssignmentReadingRepo
import kaplan.usurp.medical.model.AuthorV2RevisionsModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.InteractionPayload
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.services.base.ServiceResponse

class AssignmentReadingViewModel @Inject constructor(
    private val mAssignmentReadingRepo: AssignmentReadingRepo
) : ViewModel() {

    // Results cached after the first successful load; later calls answer from the cache
    private var createSequenceResponseMain: CreateSequenceResponse? = null
    private var sequenceWithSequenceResponseMain: CreateSequenceResponse? = null
    private var hwSequenceResponse: SequenceRecipeModel? = null
    private var jsonObjectContent: JsonObject? = null

    /**
     * Shared by all four cached loads and overwritten by whichever one finished last, so a cache
     * hit may report a service response that came from a different method. It is never read before
     * being set, because each cache field is only filled in the same callback that assigns this.
     */
    private lateinit var serviceResponseMain: ServiceResponse

    fun createAndGetSequence(
        mRequestBody: ArrayList<CreateSequenceItem>,
        callback: (ServiceResponse, CreateSequenceResponse?) -> Unit
    ) {
        // Only a non-null response fills the cache, so after a failure the field stays null and
        // the next call goes back to the repository. Once filled, the cache stays filled, and
        // mRequestBody is ignored on every later call.
        if (createSequenceResponseMain == null) {
            mAssignmentReadingRepo.createAndGetSequence(mRequestBody) { serviceResponse, mCreateSequenceResponse ->
                if (mCreateSequenceResponse != null) {
                    this.serviceResponseMain = serviceResponse
                    this.createSequenceResponseMain = mCreateSequenceResponse
                }
                callback(serviceResponse, mCreateSequenceResponse)
            }
        } else {
            callback(serviceResponseMain, createSequenceResponseMain)
        }
    }

    fun getSequence(sequenceId: String, callback: (ServiceResponse, CreateSequenceResponse?) -> Unit) {
        // This cache is not keyed by sequenceId. After one successful load, every call gets that
        // first result back, whatever id it passes.
        if (sequenceWithSequenceResponseMain == null) {
            mAssignmentReadingRepo.getSequence(sequenceId) { serviceResponse, mCreateSequenceResponse ->
                if (mCreateSequenceResponse != null) {
                    this.serviceResponseMain = serviceResponse
                    this.sequenceWithSequenceResponseMain = mCreateSequenceResponse
                }
                callback(serviceResponse, mCreateSequenceResponse)
            }
        } else {
            callback(serviceResponseMain, sequenceWithSequenceResponseMain)
        }
    }

    fun makeAsCompleteApi(
        sequenceId: String,
        mRequestBody: ArrayList<MarkCompleteRequestItem>,
        callback: (ServiceResponse, MarkCompleteResponse?) -> Unit
    ) {
        // Plain pass-through with nothing cached, so every call reaches the repository.
        mAssignmentReadingRepo.markAsCompleteRepo(sequenceId, mRequestBody) { serviceResponse, mMarkCompleteResponse ->
            callback(serviceResponse, mMarkCompleteResponse)
        }
    }

    fun getThePDFContentLoad(
        sequenceId: String,
        callback: (ServiceResponse, JsonObject?) -> Unit
    ) {
        // Unlike the sequence loads, the result is stored even when it is null. A null result
        // therefore leaves the cache empty and the next call retries, while the service response
        // is still overwritten either way.
        if (jsonObjectContent == null) {
            mAssignmentReadingRepo.getThePDFContentLoad(sequenceId) { serviceResponse, mJsonObjectContent ->
                jsonObjectContent = mJsonObjectContent
                serviceResponseMain = serviceResponse
                callback(serviceResponse, mJsonObjectContent)
            }
        } else {
            callback(serviceResponseMain, jsonObjectContent)
        }
    }

    fun fetchRecipeConfigApi(
        name: String,
        callback: (ServiceResponse, SequenceRecipeModel?) -> Unit
    ) {
        if (hwSequenceResponse == null) {
            // Stores the result without a null check, the same way as the PDF load. A null model
            // means the next call goes back to the repository, and sequence recipes are cached
            // under no key, so the name is ignored once the cache is filled.
            mAssignmentReadingRepo.fetchRecipeConfigApi(name) { serviceResponse, mJsonObjectContent ->
                this.serviceResponseMain = serviceResponse
                this.hwSequenceResponse = mJsonObjectContent
                callback(serviceResponse, mJsonObjectContent)
            }
        } else {
            callback(serviceResponseMain, hwSequenceResponse)
        }
    }

    fun getAssignmentQuizInstance(
        productCode: String,
        request: CreateSequenceArrayModel,
        callback: (ServiceResponse, CreateQuizResponse?) -> Unit
    ) {
        // This call and the two below are also uncached pass-throughs, and each repository result
        // goes straight to the caller.
        mAssignmentReadingRepo.getAssignmentQuizInstance(
            productCode,
            request
        ) { serviceResponse, mCreateQuizResponse ->
            callback(serviceResponse, mCreateQuizResponse)
        }
    }
    fun fetchAuthorRevisionAPI(
        id: String,
        callback: (ServiceResponse, AuthorV2RevisionsModel?) -> Unit
    ) {
        mAssignmentReadingRepo.fetchAuthorRevisionAPI(id){ serviceResponse, revisionsModel ->
                callback(serviceResponse, revisionsModel)
            }
    }
    fun sendFlagAPIToServer(sequenceId: String, sectionId: String, contentId: String, itemId: String,  request: InteractionPayload, callback: (ServiceResponse) -> Unit) {
       mAssignmentReadingRepo.sendFlagAPIToServer(sequenceId, sectionId,contentId,itemId,request) { serviceResponse ->
            callback(serviceResponse)
        }
    }
}
