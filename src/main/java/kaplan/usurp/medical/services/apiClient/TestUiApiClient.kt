/*
 * Declares the calls made while a quiz or video sequence runs: fetching question and video
 * content, posting interactions and index saves to a sequence's activity URL, completing video
 * sequences and creating a video sequence. Most methods post to the same
 * /harmony/v3/sequence/{sequenceId}/activity URL with the same header. They differ only in name,
 * body type and response type, so the request body alone carries the difference between actions.
 * Every Observable sends its request again on each subscription.
 */
package kaplan.usurp.medical.services.apiClient

import com.google.gson.JsonObject

import io.reactivex.Observable

import kaplan.usurp.medical.model.RequestModel.CompleteSequenceRequest
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.CreateVideoSequence
import kaplan.usurp.medical.model.RequestModel.PatchWrapper
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractions
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.VideoLibrary.CreateVideoSequenceResponse
import kaplan.usurp.medical.model.VideoLibrary.VideoContent

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TestUiApiClient {

    /**
     * Makes the same request as getQuestionContent in LPAtomClient and
     * TestUiCreateContentApiClient.
     */
    @GET("/content/v1/content/{itemId}")
    fun getQuestionContent(@Header("Authorization") authorization: String, @Path("itemId") mItemId: String): Observable<QuizQuestionItem>

    /**
     * Reads the activity response as a raw JsonObject, while the other activity posts here parse
     * QuizInteractions.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun completeQuiz(@Header("Authorization") authorization: String,
                     @Path("sequenceId") mSequenceId: String, @Body mRequestBody: List<CompleteSequenceRequest>): Observable<JsonObject>

    /**
     * Sends CreateContents entries to the activity URL and reads the same QuizInteractions type
     * that the interaction posts return.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun getQuizContentList(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                           @Body mRequestBody: List<CreateContents>): Observable<QuizInteractions>

    /**
     * Video content comes from /h/content/items, not the /content/v1/content path used for
     * questions.
     */
    @GET("/h/content/items/{itemId}")
    fun getVideoContent(@Header("Authorization") authorization: String, @Path("itemId") mItemId: String): Observable<VideoContent>

    /**
     * This method, submitNoteInteractionInReview and submitNoteInteraction have the same URL,
     * header and types. Any difference between them comes from the QuizInteraction list the caller
     * builds.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitReviewInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitNoteInteractionInReview(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                               @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitNoteInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                           @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    /**
     * The body defaults to a new Any(), so Kotlin callers may omit it, and the converter decides
     * what an empty object serializes to. Response<Void> emits non-2xx responses as values, so
     * check isSuccessful. completeVideo below sends the same request.
     */
    @POST("/harmony/v2/sequence/{sequenceId}/complete")
    fun completeVideoSequence(@Header("Authorization") authorization: String, @Path(value = "sequenceId") mSequenceId: String,
                              @Body mRequestBody: Any = Any()): Observable<Response<Void>>

    @POST("/harmony/v2/sequence/{sequenceId}/complete")
    fun completeVideo(@Header("Authorization") authorization: String, @Path(value = "sequenceId") mSequenceId: String,
                              @Body mRequestBody: Any = Any()): Observable<Response<Void>>

    /**
     * The strike, highlight, explanation and review-mode explanation calls all share this request
     * shape; only the interaction list varies.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun onOptionStrikeAPIInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                     @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun onHighLightAPIInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                  @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun onExplanationInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                 @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun onExplanationInteractionReviewMode(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                           @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    /**
     * Posts PatchWrapper entries to the activity URL and reads QuizInteractions, like the
     * interaction posts.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun saveIndex(
        @Header("Authorization") authorization: String,
        @Path("sequenceId") mSequenceId: String,
        @Body mRequestBody: List<PatchWrapper>
    ): Observable<QuizInteractions>

    /**
     * Both marked-interaction calls, normal and review mode, send an identical request shape.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitMarkedInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitMarkedInteractionReviewMode(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                                          @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    /**
     * Time interactions use the same activity URL and types as the other interaction posts.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun submitTimeInteraction(@Header("Authorization") authorization: String, @Path("sequenceId") mSequenceId: String,
                              @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

    /**
     * Creates a video sequence through v2 with product_code, like createQuizInstance in
     * LPAtomClient, but parses CreateVideoSequenceResponse. The completion calls above also target
     * v2.
     */
    @POST("/harmony/v2/sequence")
    fun createVideoSequence(@Header("Authorization") authorization: String,
                            @Header("product_code") productCode: String, @Body mRequestBody: CreateVideoSequence): Observable<CreateVideoSequenceResponse>
}
