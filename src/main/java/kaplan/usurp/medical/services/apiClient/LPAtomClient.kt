/*
 * Declares the Retrofit endpoints for creating and reading quiz and assignment sequences, fetching
 * content items, tracking video playback, posting quiz interactions and activity, and reading
 * performance stats, recipes, author revisions, taxonomy details and a logout URL. Each method
 * returns an RxJava Observable built by Retrofit. The request goes out when the Observable is
 * subscribed, and a second subscription sends it again. Callers pass the Authorization value on
 * every call except getLogoutUrl. They also pass product_code to the two create-quiz calls and
 * Atom-Enrollment to the video and quiz-interaction calls. Several endpoints share one URL and
 * differ only in body or response type.
 */
package kaplan.usurp.medical.services.apiClient

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import kaplan.usurp.medical.assignment.model.CreateSequenceItem
import kaplan.usurp.medical.assignment.model.CreateSequenceResponse
import kaplan.usurp.medical.assignment.model.MarkCompleteRequestItem
import kaplan.usurp.medical.assignment.model.MarkCompleteResponse
import kaplan.usurp.medical.model.AuthorV2RevisionsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.InteractionPayload
import kaplan.usurp.medical.model.PerformanceRequest
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.RequestModel.SeekBodyRequest
import kaplan.usurp.medical.model.RequestModel.TagStatRequest
import kaplan.usurp.medical.model.RequestModel.VideoContentInfoRequest
import kaplan.usurp.medical.model.ResponseModel.BrightCoveVideoResponse
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.views.leftnavmenus.logout.LogoutModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LPAtomClient {
    /**
     * The v2 create sends one CreateQuizRequest and reads CreateQuizResponse, which is the same
     * type that createAssignmentQuizInstance and getQuizInstance return.
     */
    @POST("/harmony/v2/sequence")
    fun createQuizInstance(@Header("Authorization") authorization: String, @Header("product_code") productCode: String,
                           @Body mRequestBody: CreateQuizRequest): Observable<CreateQuizResponse>

    /**
     * Shares the v3 URL with createAndGetSequence. This variant sends product_code and a
     * CreateSequenceArrayModel and reads CreateQuizResponse, while that one sends a bare list
     * without product_code and reads CreateSequenceResponse.
     */
    @POST("/harmony/v3/sequence")
    fun createAssignmentQuizInstance(@Header("Authorization") authorization: String,
                                     @Header("product_code") productCode: String,
                                     @Body mRequestBody: CreateSequenceArrayModel): Observable<CreateQuizResponse>

    @GET("/harmony/v3/sequence/{sequenceId}")
    fun getQuizInstance(@Header("Authorization") authorization: String,
                        @Path("sequenceId") sequence_id: String): Observable<CreateQuizResponse>

    /**
     * Same URL as getContentModel and getQuestionContent. Returning a Gson JsonObject leaves field
     * access to the caller.
     */
    @GET("/content/v1/content/{sequenceId}")
    fun getPDFContentWithNameAndId(@Header("Authorization") authorization: String,
                                   @Path("sequenceId") sequenceId: String): Observable<JsonObject>

    /**
     * The path argument comes before Authorization here, the reverse of
     * getPDFContentWithNameAndId. Both are Strings, so swapped arguments still compile and send
     * the token as the path.
     */
    @GET("/content/v1/content/{sequence_id}")
    fun getContentModel(@Path("sequence_id") sequence_id: String,
                        @Header("Authorization") authorization: String): Observable<ContentModel>

    /**
     * The video calls take Atom-Enrollment first and Authorization second, while
     * createSymphonyForQuiz takes them in the opposite order. Since all of them are Strings, the
     * compiler will not catch a swap.
     */
    @POST("/symphony/v1/video")
    fun initBrightCoveVideoContent(@Header("Atom-Enrollment") enrollmentId: String,
                                   @Header("Authorization") authorization: String,
                                   @Body mRequestBody: VideoContentInfoRequest): Observable<BrightCoveVideoResponse>

    @GET("/symphony/v1/video/{contentId}")
    fun getBrightCoveVideoContent(
        @Header("Atom-Enrollment") enrollmentId: String,
        @Header("Authorization") authorization: String,
        @Path("contentId") mcontentId: String
    ): Observable<BrightCoveVideoResponse>

    /**
     * With Response<Void>, the RxJava2 adapter emits the response for any HTTP status, 4xx and 5xx
     * included, so callers must check isSuccessful. Only network failures arrive as errors.
     */
    @PUT("/symphony/v1/video/{videoId}/content/{contentId}/item/{itemId}")
    fun updateSeekValue(
        @Header("Atom-Enrollment") enrollmentId: String,
        @Header("Authorization") authorization: String,
        @Path("videoId") mVideoId: String,
        @Path("contentId") mcontentId: String,
        @Path("itemId") mitemId: String,
        @Body mRequestBody: SeekBodyRequest
    ): Observable<Response<Void>>

    /**
     * Posts the same SeekBodyRequest type as updateSeekValue, to the item's complete sub-path,
     * with the same path ids in the same order.
     */
    @POST("/symphony/v1/video/{videoId}/content/{contentId}/item/{itemId}/complete")
    fun endBrightCoveVideo(@Header("Atom-Enrollment") enrollmentId: String,
        @Header("Authorization") authorization: String,
        @Path("videoId") mVideoId: String,
        @Path("contentId") mcontentId: String,
        @Path("itemId") mitemId: String,
        @Body mRequestBody: SeekBodyRequest): Observable<Response<Void>>

    /**
     * The four ids fill the path in the order sequence, section, content, item. The Unit result
     * gives callers no data, only success or error.
     */
    @POST("/symphony/v1/quiz/{sequenceId}/section/{sectionId}/content/{contentId}/item/{itemId}")
    fun createSymphonyForQuiz(@Header("Authorization") authorization: String,
                         @Header("Atom-Enrollment") enrollmentId: String,
                         @Path("sequenceId") sequenceId: String,
                         @Path("sectionId") sectionId: String,
                         @Path("contentId") contentId: String,
                         @Path("itemId") itemId: String,
                         @Body mRequestBody: InteractionPayload): Observable<Unit>

    /**
     * The status=in_progress filter is fixed in the URL, so this only ever asks for in-progress
     * sequences of the given enrollment.
     */
    @GET("/h/studentperformance/enrollment/{enrollmentId}/sequence?status=in_progress")
    fun getQuizProgress(@Path("enrollmentId")enrollmentId: String,
                        @Header("Authorization") authorization: String): Observable<List<ProgressItems>>

    /**
     * The ArrayList body is serialized as a JSON array. TestUiApiClient posts its interaction
     * lists to this same activity URL.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun markAsComplete(@Header("Authorization") authorization: String,
                       @Path("sequenceId") sequenceId: String, @Body mRequestBody: ArrayList<MarkCompleteRequestItem>): Observable<MarkCompleteResponse>

    @POST("/harmony/v3/sequence")
    fun createAndGetSequence(@Header("Authorization") authorization: String,
                             @Body mRequestBody: ArrayList<CreateSequenceItem>): Observable<CreateSequenceResponse>

    @GET("/author/v2/revisions/{sequenceId}")
    fun fetchAuthorRevisionAPI(@Header("Authorization")authorization: String, @Path("sequenceId")id: String): Observable<AuthorV2RevisionsModel>

    /**
     * Sends no Authorization header. The client id goes out as a query parameter, which Retrofit
     * URL-encodes.
     */
    @GET("/auth/v1/build_logout_url")
    fun getLogoutUrl(@Query("client_id") clientId: String): Observable<LogoutModel>

    @GET("/harmony/v3/sequence/recipe")
    fun fetchRecipeConfigApi(@Header("Authorization")authorization: String, @Query("recipe_uri") recipeUrl: String): Observable<SequenceRecipeModel>

    @GET("/harmony/v3/sequence/{sequenceId}")
    fun callTheSequence(@Header("Authorization") authorization: String, @Path("sequenceId") sequenceId: String): Observable<CreateSequenceResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path; every
     * other path here starts with "/" and resolves from the host root. With a base ending
     * ".../api/", this becomes ".../api/studentperformance/...", while "/harmony/..." drops "api".
     * Response<Any> leaves the body untyped and emits non-2xx responses as values.
     */
    @POST("studentperformance/v1/enrollment/{enrollmentId}/performance/difficulty_stats")
    fun getPerformanceDifficultyStats(
        @Header("Authorization")authorization: String,
        @Body mPerformanceRequest: PerformanceRequest,
        @Path("enrollmentId")enrollmentId: String
    ): Observable<Response<Any>>

    /**
     * expanded=true is fixed in the URL, so this v3 read always requests the expanded form and
     * parses it as QuizQuestionSetModel. getSequenceNCLEX does the same against v2 into
     * QuizReviewModel.
     */
    @GET("/harmony/v3/sequence/{sequence_id}?expanded=true")
    fun getSequence(@Path("sequence_id") sequence_id: String,
                        @Header("Authorization") authorization: String): Observable<QuizQuestionSetModel>

    @GET("/harmony/v2/sequence/{sequence_id}?expanded=true")
    fun getSequenceNCLEX(
        @Path("sequence_id") sequence_id: String,
        @Header("Authorization") authorization: String
    ): Observable<QuizReviewModel>

    @GET("/content/v1/content/{itemId}")
    fun getQuestionContent(@Header("Authorization") authorization: String, @Path("itemId") mItemId: String): Observable<QuizQuestionItem>

    /**
     * Same endpoint and types as TagstatsApiClient.getTagStats, which differs only in accepting a
     * null Authorization.
     */
    @POST("/harmony/v2/tagstatslowlevel")
    fun getTagStats(@Header("Authorization") authorization: String, @Body mTagStatRequest: TagStatRequest): Observable<List<TagStatData>>

    /**
     * Reads from the author/v2/content path, not the content/v1/content path used by the other
     * item lookups.
     */
    @GET("/author/v2/content/{taxonomyNode}")
    fun getTaxonomyDetailsInstance(
        @Path("taxonomyNode") taxonomyNode: String,
        @Header("Authorization") authorization: String
    ): Observable<TaxonomyDetailsModel>

    /**
     * encoded = true sends map keys and values unchanged, so callers must percent-encode them
     * first. An unencoded "&" inside a value would split it into two parameters.
     */
    @GET("/harmony/v2/sequence/recipe")
    fun getRecipe(@Header("Authorization") authorization: String, @QueryMap(encoded = true) recipe: HashMap<String, String>): Observable<ReceipeData>
}
