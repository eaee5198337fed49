package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import java.util.HashMap

import kaplan.usurp.medical.model.ContentModel
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.Discipline.DisciplineModel
import kaplan.usurp.medical.model.OrganSystem.OrganSystemModel
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RecipeConfig
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.TaxonomyDetailsModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Atom content and harmony sequence endpoints, all authorised by the Authorization header.
 */
interface KaptestAtomClient {

    /**
     * This is to get discipline data from kaptest atom.
     * @param token the token in string format.
     * @return [DisciplineModel]
     */
    @GET("/h/content/items/{taxonomyNode}")
    fun getDisciplineTaxonomy(
        @Path("taxonomyNode") taxonomyNode: String,
        @Header("Authorization") token: String
    ): Observable<DisciplineModel>

    /**
     * This is to get Organ System data from kaptest atom.
     * @param token the token in string format.
     * @return [OrganSystemModel]
     */
    @GET("/h/content/items/{taxonomyNode}")
    fun getOrganTaxonomy(
        @Path("taxonomyNode") taxonomyNode: String,
        @Header("Authorization") token: String
    ): Observable<OrganSystemModel>

    /**
     * This is to get Taxonomy data from kaptest atom.
     * @param token the token in string format.
     * @param taxonomyNode to get child node.
     * @return [TaxonomyDetailsModel]
     */
    @GET("/h/content/items/{taxonomyNode}")
    fun getTaxonomyDetailsInstance(
        @Path("taxonomyNode") taxonomyNode: String,
        @Header("Authorization") token: String
    ): Observable<TaxonomyDetailsModel>

    /**
     * This is to get Recipe Configuration data from kaptest atom.
     * @param token the token in string format.
     * @param recipe_name the name of the recipe.
     * @return [RecipeConfig]
     */
    @GET("/h/content/items/{recipe_name}")
    fun getRecipeConfig(
        @Path("recipe_name") recipe_name: String,
        @Header("Authorization") token: String
    ): Observable<RecipeConfig>

    /**
     * This is to get recipe from kaptest atom.
     * @param recipe the options in string format.
     * @return [ReceipeData]
     */
    @GET("/harmony/v2/sequence/recipe")
    fun getRecipe(
        @Header("Authorization") token: String,
        @QueryMap(encoded = true) recipe: HashMap<String, String>
    ): Observable<ReceipeData>

    /**
     * This is to create quiz instance.
     * @param token the token in string format.
     * @param product_code the product_code in string format.
     * @param mRequestBody for create quiz instance request body.
     * @return [CreateQuizResponse]
     */
    @POST("/harmony/v2/sequence")
    fun createQuizInstance(
        @Header("Authorization") token: String,
        @Header("product_code") product_code: String,
        @Body mRequestBody: CreateQuizRequest
    ): Observable<CreateQuizResponse>

        /**
     * This is to create assignment quiz instance.
     * @param token the token in string format.
     * @param product_code the product_code in string format.
     * @param mRequestBody for create quiz instance request body.
     * @return [CreateQuizResponse]
     */
    @POST("/harmony/v3/sequence")
    fun createAssignmentQuizInstance(
        @Header("Authorization") token: String,
        @Header("product_code") product_code: String,
        @Body mRequestBody: CreateSequenceArray
    ): Observable<CreateQuizResponse>

    /**
     * This is to get quiz questions.
     * @param sequence_id .
     * @param token the token in string format.
     * @return [QuizQuestionSetModel]
     */
    @GET("/harmony/v3/sequence/{sequence_id}?expanded=true")
    fun getSequence(
        @Path("sequence_id") sequence_id: String,
        @Header("Authorization") token: String
    ): Observable<QuizQuestionSetModel>

    /**
     * This is to get v3 recipe.
     * @param token the token in string format.
     * @param options the options in string format.
     * @return [SequenceRecipe]
     */
    @GET("/harmony/v3/sequence/recipe")
    fun getv3Recipe(
        @Header("Authorization") token: String,
        @QueryMap(encoded = true) options: HashMap<String, String>
    ): Observable<SequenceRecipe>

    /**
     * This is to get quiz questions.
     * @param sequence_id .
     * @param token the token in string format.
     * @return [QuizReviewModel]
     */
    @GET("/harmony/v3/sequence/{sequence_id}?expanded=true")
    fun getSequenceNCLEX(
        @Path("sequence_id") sequence_id: String,
        @Header("Authorization") token: String
    ): Observable<QuizReviewModel>

    /**
     * This is to get quiz questions.
     * @param sequence_id .
     * @param token the token in string format.
     * @return [QuizReviewModelLightWeight]
     */
    @GET("/harmony/v3/sequence/{sequence_id}?mode=lightweight")
    fun getSequenceNCLEXLightWeight(
        @Path("sequence_id") sequence_id: String,
        @Header("Authorization") token: String
    ): Observable<QuizReviewModelLightWeight>

    /**
     * This is to get quiz instance.
     * @param sequence_id .
     * @param token the token in string format.
     * @return [CreateQuizResponse]
     */
    @GET("/harmony/v3/sequence/{sequenceId}")
    fun getQuizInstance(
        @Header("Authorization") token: String,
        @Path("sequenceId") sequence_id: String
    ): Observable<CreateQuizResponse>

    /**
     * This is to get quiz progress.
     * @param enrollmentId .
     * @param token the token in string format.
     * @return [ProgressItems]
     */
    @GET("/h/studentperformance/enrollment/{enrollmentId}/sequence?status=in_progress")
    fun getQuizProgress(
        @Path("enrollmentId") enrollmentId: String,
        @Header("Authorization") token: String
    ): Observable<List<ProgressItems>>

    /**
     * This is to get content by its id.
     * @param sequence_id .
     * @param token the token in string format.
     * @return [ContentModel]
     */
    @GET("/content/v1/content/{sequence_id}")
    fun getContentModel(@Path("sequence_id") sequence_id: String, @Header("Authorization") token: String): Observable<ContentModel>
}
