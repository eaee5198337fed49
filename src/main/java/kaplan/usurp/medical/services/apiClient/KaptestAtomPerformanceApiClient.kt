package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.PerformanceRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Student performance endpoints that return untyped responses for callers to parse.
 */
interface KaptestAtomPerformanceApiClient {

    /**
     * This is to get performance difficulty stats.
     * @param token the token in string format.
     * @param mPerformanceRequest the performance request body.
     * @param enrollmentId .
     */
    @POST("h/studentperformance/enrollment/{enrollmentId}/performance/difficulty_stats")
    fun getPerformanceDifficultyStats(
        @Header("Authorization") token: String?,
        @Body mPerformanceRequest: PerformanceRequest, @Path("enrollmentId") enrollmentId:String?

    ): Observable<Response<Any>>

    /**
     * This is to get completed quizzes.
     * @param token the token in string format.
     * @param enrollmentId .
     */
    @GET("h/studentperformance/enrollment/{enrollmentId}/sequence?status=completed&excluded_recipe_type=nursing-cat")
    fun getAllRecentQuiz(
        @Header("Authorization") token: String,
        @Path("enrollmentId") enrollmentId:String

    ): Observable<Response<Any>>
}
