package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.ClientNeedCategoryModel
import kaplan.usurp.medical.model.ClientNeedsModel
import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.ResponseModel.FlashcardStats
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.model.flashCard.FlashCardOptionResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Flashcard and NCLEX-RN taxonomy endpoints; flashcard calls need both the token and the
 * enrollment id headers.
 */
interface FlashCardApiClient {

    /**
     * This is to get flashcard deck data from Flashcard api endpoint.
     * @param typology the typology in string format Ex:Nclex.
     * @return [FlashCardDeckList]
     */
    @GET("/hifz/get_deck_list_with_stats/{typology}")
    fun getFlashCardsDeck(
        @Path("typology") typology: String,
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<List<FlashCardDeckList>>

    /**
     * This is to get flashcard deck data from Flashcard api endpoint.
     * @param topology the topology in string format.
     * @return [FlashCardDeckList]
     */
    @GET("/hifz/get_deck_list_with_stats/{topology}")
    fun getFlashCardsDeckForNclex(
        @Path("topology") topology: String,
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<List<FlashCardDeckList>>

    /**
     * This is to get flashcard data by flashcard Id from Flashcard api endpoint.
     * @param flashcard the flashcard in string format.
     * @return [FlashCard]
     */
    @GET("/hifz/get_flashcard/{flashcard}")
    fun getFlashCard(
        @Path("flashcard") flashcard: String,
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<FlashCard>

    /**
     * This is to get flashcard stat data from Flashcard api endpoint.

     * @return [FlashcardStats]
     */
    @GET("/hifz/get_card_type_stats")
    fun getFlashCardStats(
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<FlashcardStats>

    /**
     * This is to post flashcard answer to flashcard api endpoint.
     * @param flashcardId the flashcardId in string format.
     * @param timeTaken the time in string format.
     * @param answerSelected the answer in string format.
     * @return [FlashCardOptionResponse]
     */
    @POST("/hifz/answer_card/{id}/{timeSpent}/{answerSelected}")
    fun postFlashCardAnswer(
        @Path("id") flashcardId: String,
        @Path("timeSpent") timeTaken: String,
        @Path("answerSelected") answerSelected: String,
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<FlashCardOptionResponse>

    /**
     * This is to get the client need category taxonomy.
     * @param token the token in string format.
     * @return [ClientNeedCategoryModel]
     */
    @GET("/content/v1/content/nclex-rn-clientneedcategory-taxonomy")
    fun getClientNeedsCategory(@Header("Authorization") token: String): Observable<ClientNeedCategoryModel>

    /**
     * This is to get the client needs taxonomy.
     * @param token the token in string format.
     * @return [ClientNeedsModel]
     */
    @GET("/content/v1/content/nclex-rn-clientneeds-taxonomy")
    fun getClientNeedsModel(@Header("Authorization") token: String): Observable<ClientNeedsModel>

    /**
     * This is to get content by its id.
     * @param token the token in string format.
     * @return [ContentModel]
     */
    @GET("/content/v1/content/{sequence_id}")
    fun getContentModel(@Path("sequence_id") sequence_id: String,@Header("Authorization") token: String): Observable<ContentModel>
}
